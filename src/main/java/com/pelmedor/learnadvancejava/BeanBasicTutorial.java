/*
 * Holds a lesson row's title, which is fixed at construction, and a read flag that setReaded can
 * change after the row is built.
 */
package com.pelmedor.learnadvancejava;

/**
 * One row of a lesson list: its title and whether it has been opened.
 */
public class BeanBasicTutorial {
    private String title;
    private boolean readed;

    public BeanBasicTutorial(String title, boolean readed) {
        this.title = title;
        this.readed = readed;
    }

    public String getTitle() {
        return title;
    }

    public boolean isReaded() {
        return readed;
    }

    public void setReaded(boolean readed) {
        this.readed = readed;
    }
}
