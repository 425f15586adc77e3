/*
 * Plain mutable holder for one food-type entry. It keeps a view type, an integer key, a name, a
 * count kept as text and an image URL, each set and read through its own setter and getter.
 */
package me.zentalio.nutrition.dataholder;

public class TypeModel {

    private int viewType;
    private int key;
    private String name;
    private String count;
    private String imageUrl;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }
}
