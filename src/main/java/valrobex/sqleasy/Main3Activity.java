/*
 * Runs a timed splash screen. onCreate goes fullscreen and portrait, records a placeholder StoryLi
 * through SharedPreference.addFavorite, plays entrance animations on the layout, the logo and
 * three text views, and starts a background thread. After about 3.5 seconds that thread opens
 * Main2Activity with no transition and finishes this activity. onDestroy interrupts the thread,
 * which then finishes the activity without opening anything.
 */
package valrobex.sqleasy;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.PixelFormat;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class Main3Activity extends AppCompatActivity {
    /**
     * Assigned in StartAnimations and read in onDestroy, so onCreate has to reach StartAnimations
     * before the activity is destroyed.
     */
    Thread splashTread;
    SharedPreference sharedPreference ;

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        Window window = getWindow();
        // Asks for a window surface with 8 bits per colour channel and alpha, so the splash
        // graphics are drawn at full colour depth.
        window.setFormat(PixelFormat.RGBA_8888);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_main3);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Only index 1 of this two-element array is used, for the placeholder entry named "Dummy".
        int[] covers = new int[]{ R.mipmap.ic_launcher, R.mipmap.ic_launcher};
        StoryLi story = new StoryLi("Dummy" ,8, covers[1],"More contents yet to come");
        sharedPreference = new SharedPreference();
        sharedPreference.addFavorite(this, story);
        StartAnimations();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the wait when the splash is left or recreated, so it opens no main screen.
        splashTread.interrupt();
    }




    private void StartAnimations() {
        // Each view gets its own freshly loaded animation; reset and clearAnimation make it start
        // from its first frame instead of continuing an earlier run.
        Animation anim = AnimationUtils.loadAnimation(this, R.anim.alpha);
        anim.reset();
        RelativeLayout layout = (RelativeLayout) findViewById(R.id.lin_lay);
        layout.clearAnimation();
        layout.startAnimation(anim);

        anim = AnimationUtils.loadAnimation(this, R.anim.translate);
        anim.reset();
        ImageView iv = (ImageView) findViewById(R.id.splash);
        iv.clearAnimation();
        iv.startAnimation(anim);



        anim = AnimationUtils.loadAnimation(this, R.anim.translatetwo);
        anim.reset();
        TextView tv = (TextView) findViewById(R.id.textsplash);
        tv.clearAnimation();
        tv.startAnimation(anim);


        // Loaded a second time rather than reused, so the two text views each run their own copy
        // of translatetwo.
        anim = AnimationUtils.loadAnimation(this, R.anim.translatetwo);
        anim.reset();
        TextView tvv = (TextView) findViewById(R.id.textsplashh);
        tvv.clearAnimation();
        tvv.startAnimation(anim);
        anim = AnimationUtils.loadAnimation(this, R.anim.translatethree);
        anim.reset();
        TextView onanTV = (TextView) findViewById(R.id.textsplashonan);
        onanTV.clearAnimation();
        onanTV.startAnimation(anim);


        splashTread = new Thread() {
            @Override
            public void run() {
                try {
                    // Counts up in 100 ms steps, so 35 sleeps reach 3500 ms; an interrupt during
                    // any sleep jumps straight to the catch and skips the next screen.
                    int waited = 0;
                    // Splash screen pause time
                    while (waited < 3500) {
                        sleep(100);
                        waited += 100;
                    }
                    Intent intent = new Intent(Main3Activity.this,
                            Main2Activity.class);
                    // Opens the next screen without a transition animation.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    startActivity(intent);
                    Main3Activity.this.finish();

                } catch (InterruptedException e) {
                    // do nothing
                } finally {
                    // Runs on every way out of run, including the interrupted one, so the splash
                    // never stays on screen after the thread ends.
                    Main3Activity.this.finish();
                }
            }
        };
        splashTread.start();

    }

}
