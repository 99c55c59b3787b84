/*
 * Turns a list of StoryLi rows into cards, each with a title, a description, a Read/Unread label,
 * a section thumbnail and an overflow menu. On every bind it looks up the row's title in the list
 * returned by SharedPreference.fetchStatusOfItem to choose the label. Tapping the title,
 * description, label or thumbnail starts MainActivity with the row's title and description as
 * extras. The overflow icon opens a popup whose items call SharedPreference and then rebind all
 * rows. The list is the caller's own object, so the caller adds rows and must call
 * notifyDataSetChanged afterwards.
 */
package valrobex.sqleasy;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.CardView;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

public class CA extends RecyclerView.Adapter<CA.MyViewHolder>{
    /**
     * One of "FUNCTIONS", "ADVANCED", "BASIC" or "QUESTIONS"; it is compared with equals on every
     * bind, so it must not be null.
     */
    private  String section;
    private List<StoryLi> StoryLiList;
    private    Context mContext;
    /**
     * Highest position already animated; it starts at -1 so that position 0 animates on its first
     * bind.
     */
    private  int lastPosition=-1;
    /**
     * Created once in the constructor and shared by the status check and both menu actions.
     */
    SharedPreference sharedPreference;

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView  title,desc,count;
        public ImageView thumbnail, overflow;
        public CardView containerView;
        /**
         * Looks the child views up once per inflated card, so later binds reuse them instead of
         * searching the view tree each time.
         */
        public MyViewHolder(View view) {
            super(view);

            title = (TextView) view.findViewById(R.id.storyTitle);
            count = (TextView) view.findViewById(R.id.count);
            desc = (TextView) view.findViewById(R.id.storyDesc);
            thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
            overflow = (ImageView) view.findViewById(R.id.overfloww);
            containerView = (CardView) view.findViewById(R.id.containerView);
        }
    }

    public CA(Context mContext, List<StoryLi> StoryLiList,String section) {
        this.mContext = mContext;
        this.StoryLiList = StoryLiList;
        this.section=section;
        sharedPreference = new SharedPreference();
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.viewlist, parent, false);

        return new MyViewHolder(view);
    }

    /**
     * Returns true only if some stored entry equals sqlQuery exactly; an empty list, no match, or
     * any exception while fetching or comparing gives false, which shows as "Unread".
     */
    Boolean checkStatusNow(String sqlQuery) {
        try {
            List<String> favorites = sharedPreference.fetchStatusOfItem(mContext);
            if (favorites.size() != 0) {
                for (String fav : favorites) {
                    if (fav.equals(sqlQuery))
                        return true;
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final StoryLi storyLi = StoryLiList.get(position);
         holder.title.setText(storyLi.getName());
        holder.desc.setText(storyLi.getDesc());

        // Computed once per bind; the label changes only when the row is bound again, for example
        // after notifyDataSetChanged.
        final Boolean status=checkStatusNow(storyLi.getName());
        if (status)
            holder.count.setText("Read");
        else
            holder.count.setText("Unread");
        holder.overflow.setImageResource(R.drawable.omenu4);
        // A section not listed here sets no thumbnail, so the image stays as the inflated or
        // recycled view had it.
        if (section.equals("FUNCTIONS"))
            holder.thumbnail.setImageResource(R.drawable.sqlfunctions);
        else if (section.equals("ADVANCED"))
            holder.thumbnail.setImageResource(R.drawable.sqladvanced);
        else if (section.equals("BASIC"))
            holder.thumbnail.setImageResource(R.drawable.sqlbasic);
        else if (section.equals("QUESTIONS"))
            holder.thumbnail.setImageResource(R.drawable.sqlinterviewquestions);

        // All four tap targets launch the same Intent: "getTitle" carries the row title, and
        // "section" carries its description text rather than the adapter's section string.
        holder.desc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.getContext().startActivity(new Intent(view.getContext(), MainActivity.class)
                        .putExtra("getTitle", storyLi.getName()).putExtra("section", storyLi.getDesc()));
            }
        });
        holder.count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                view.getContext().startActivity(new Intent(view.getContext(), MainActivity.class)
                        .putExtra("getTitle", storyLi.getName()).putExtra("section", storyLi.getDesc()));
            }
        });
        holder.title.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                          view.getContext().startActivity(new Intent(view.getContext(), MainActivity.class)
                                  .putExtra("getTitle", storyLi.getName()).putExtra("section", storyLi.getDesc()));
                      }
        });
        holder.thumbnail.setOnClickListener(new View.OnClickListener() {
                      @Override
                      public void onClick(View view) {
                          view.getContext().startActivity(new Intent(view.getContext(), MainActivity.class)
                                  .putExtra("getTitle", storyLi.getName()).putExtra("section", storyLi.getDesc()));
                      }
        });
        // position is captured at bind time, so the menu acts on whatever row held that index when
        // the card was bound.
        holder.overflow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopupMenu(holder.overflow,StoryLiList.get(position),status);

            }
        });
        setAnimation(holder.containerView, position);
    }


    // Slides in only items that have not been shown yet
    private void setAnimation(View viewToAnimate, int position)
    {
        // Example: once rows 0 to 9 have been shown, lastPosition is 9; scrolling back to row 3
        // skips the animation, while row 10 plays it.
        if (position > lastPosition)
        {
            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.slidee);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }



    /**
     * Each popup gets its own listener holding this row's StoryLi, so the chosen action applies to
     * that row only.
     */
    private void showPopupMenu(View view, final StoryLi storyLi, Boolean status) {
        PopupMenu popup = new PopupMenu(mContext, view);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.menu_storyli, popup.getMenu());
        popup.setOnMenuItemClickListener(new MyMenuItemClickListener(storyLi));
        popup.show();
    }

    class MyMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
        StoryLi storyLi;

        public MyMenuItemClickListener(StoryLi storyLi) {
            this.storyLi=storyLi;
        }

        @Override
        public boolean onMenuItemClick(MenuItem menuItem) {
            // Returning true marks the item as handled; any other id falls through to false.
            switch (menuItem.getItemId()) {
                case R.id.action_play_next:
                    Toast.makeText(mContext, "updating status...", Toast.LENGTH_SHORT).show();
                    sharedPreference.updateStatus(mContext,storyLi.getName());
                    Toast.makeText(mContext, "updated successfully", Toast.LENGTH_SHORT).show();
                    // Rebinds every row so checkStatusNow re-reads the stored list and the label
                    // reflects the update.
                    notifyDataSetChanged();

                    return true;
                case R.id.action_add_favourite:
                    // Passes the whole StoryLi rather than just its title.
                    sharedPreference.addFavorite(mContext,storyLi);
                    notifyDataSetChanged();

                    Toast.makeText(mContext, "Updated favourites", Toast.LENGTH_SHORT).show();
                    notifyDataSetChanged();

                    return true;
                default:
            }
            return false;
        }
    }

    @Override
    public int getItemCount() {
        // Reads the shared list's current size, so rows the fragment adds appear after its
        // notifyDataSetChanged.
        return StoryLiList.size();
    }





}
