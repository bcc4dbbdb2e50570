/*
 * Holds an image, a position and a per-tick velocity. Board calls move and paintMeTo on every
 * Display in its list each timer tick, and Main gives its logo and result images zero velocity so
 * they stay still.
 */
package scr;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

public class Display{
	Image img;
	  ImageObserver observer;
	  double x, y, dX, dY;
	  int count;
	  Display(String filename, double x, double y, double deltaX, double deltaY, int count, ImageObserver observer) {
	    this.img = Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource(filename));
	    this.x = x;
	    this.y = y;
	    this.dX = deltaX;
	    this.dY = deltaY;
	    this.observer = observer;
	    this.count = count;
	  }
	  /**
	   * While the image is still loading, this returns -1, as Image.getWidth does.
	   */
	  public double getImageWidth() {
	    return img.getWidth(observer);
	  }
	  public double getImageHeight() {
	    return img.getHeight(observer);
	  }
	  public void move() {
	    this.x += dX;
	    this.y += dY;
	  }
	  public void paintMeTo(Graphics g) {
	    g.drawImage(this.img, (int)this.x, (int)this.y, this.observer);
	  }
}
