package valrobex.sqleasy;

/**
 * One row of a topic list: its title, a number, a thumbnail resource and a short description.
 * SharedPreference stores favourites as these, written with Gson.
 */
public class StoryLi {
    /**
     * Gson stores and reads these fields by name. Renaming them makes stored favourites come back
     * as null or 0.
     */
    private String name;
    private int number;
    private int thumbnail;
    private String desc;

    public StoryLi(String name, int number, int thumbnail, String desc) {
        this.name = name;
        this.number = number;
        this.thumbnail = thumbnail;
        this.desc = desc;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
