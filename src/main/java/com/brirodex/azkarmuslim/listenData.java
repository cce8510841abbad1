package com.brirodex.azkarmuslim;

/**
 * One row of the listening list: a name, a second line and a drawable id.
 */
public class listenData {
    private String name;
    private String name2;
    private int image;

    public listenData(String name, String name2, int image) {
        this.name = name;
        this.name2 = name2;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public String getName2() {
        return name2;
    }

    public int getImage() {
        return image;
    }
}
