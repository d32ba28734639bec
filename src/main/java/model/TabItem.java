/*
 * Immutable data for one grid cell: the id becomes TabGridAdapter's item id, the icon its top
 * drawable and the title its text.
 */
package model;

/** A cell of the home screen's service grid. */
public class TabItem {

    private final int id, icon;
    private final String title;

    public TabItem(int id, int icon, String title, String tag) {
        this.id = id;
        this.icon = icon;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public int getIcon() {
        return icon;
    }

    public String getTitle() {
        return title;
    }
}
