package com.wm.magnifeye.model.filterimagenamemodel;

/**
 * One entry of the filter list: its thumbnail, its name, the filter id that onSelectFilter tests,
 * and its status (1 selected, 0 not).
 */
public class FilterImageModel {
    private int image;
    private String name;
    private int id;
    private int status;

    public FilterImageModel(int image, String name, int id, int status) {
        this.image = image;
        this.name = name;
        this.id = id;
        this.status = status;
    }

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
