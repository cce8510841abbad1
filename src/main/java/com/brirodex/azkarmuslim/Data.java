/*
 * Plain holder for one list row: two strings plus five drawable resource ids that the adapters
 * show as action icons. It has a getter and setter for each field.
 */
package com.brirodex.azkarmuslim;

public class Data {
    public String name;
    /**
     * BookmarkActivity puts the bookmark title here, and getNamenum returns it.
     */
    public String numbercount;

    public int imageshar;

    public int imagecop;
    /**
     * BookmarkActivity passes the delete icon in this slot, and ItemViewHolder binds R.id.face.
     */
    public int face;
    public int whats;
    public int messenger;

    /**
     * Parameters map one to one onto the fields in declaration order. None of them is checked, so
     * null strings are kept as given.
     */
    public Data(String name,String numbercount,
                int imageshar, int imagecop, int face, int whats, int messenger) {
        this.name=name;
        this.numbercount=numbercount;
        this.imageshar = imageshar;
        this.imagecop = imagecop;
        this.face = face;
        this.whats = whats;
        this.messenger = messenger;
    }
    public String getName() {
        return name;
    }
    public void setName(String name) {this.name = name;}
    public String getNamenum() {
        return numbercount;
    }
    public void setNamenum(String numbercount) {this.numbercount = numbercount;}
    /**
     * Returns the share icon id; getImage returns the copy icon id.
     */
    public int getShareImage() {
        return imageshar;
    }
    public void setShareImage(int imageshar) { this.imageshar = imageshar; }
    public int getImage(){
        return imagecop;
    }
    public void setImage(int imagecop) {
        this.imagecop = imagecop;
    }
    public int getFace(){
        return face;
    }
    public void setFace(int face) {
        this.face = face;
    }
    public int getWhats() {return whats;}
    public void setWhats(int whats) {this.whats = whats;}
    public int getMessenger() {return messenger;}
    public void setMessenger(int messenger) {this.messenger = messenger;}

}
