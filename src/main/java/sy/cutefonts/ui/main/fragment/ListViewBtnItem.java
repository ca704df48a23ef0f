package sy.cutefonts.ui.main.fragment;

/**
 * One favourites row: the text of a non-empty line of favorite.txt and its 1-based position among
 * those lines.
 */
public class ListViewBtnItem {

    private String text;
    private int position;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
