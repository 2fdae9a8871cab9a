/*
 * Observable model of a toolbar menu icon whose image can come from a b_2 option, a Bitmap, a
 * resource ID or a File. Each static factory creates an empty icon and sets one of these sources,
 * leaving the others at null or zero; ofOption also records a position. Getters and setters read
 * and write the fields directly, and the setters call no change notification themselves.
 */
package toolbar;

import android.graphics.Bitmap;

import com.pdftron.pdf.model.b_2;

import java.io.File;

import observable.ObservableModel;

public class MenuIcon extends ObservableModel {

    private b_2 option;
    private Bitmap bitmap;
    private int resId;
    private int position;
    private File file;

    /**
     * Only this factory sets position; the other factories leave it at 0.
     */
    public static MenuIcon ofOption(b_2 option, int position) {
        MenuIcon icon = new MenuIcon();
        icon.setPosition(position);
        icon.setOption(option);
        return icon;
    }

    public static MenuIcon ofBitmap(Bitmap bitmap) {
        MenuIcon icon = new MenuIcon();
        icon.setBitmap(bitmap);
        return icon;
    }

    public static MenuIcon ofResId(int resId) {
        MenuIcon icon = new MenuIcon();
        icon.setResId(resId);
        return icon;
    }

    public static MenuIcon ofFile(File file) {
        MenuIcon icon = new MenuIcon();
        icon.setFile(file);
        return icon;
    }

    public b_2 getOption() {
        return option;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public int getResId() {
        return resId;
    }

    public int getPosition() {
        return position;
    }

    public File getFile() {
        return file;
    }

    public void setOption(b_2 option) {
        this.option = option;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public void setResId(int resId) {
        this.resId = resId;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
