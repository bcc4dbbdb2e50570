package scr;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

/**
 * A block that moves by dX and dY each tick. count > 0 marks an exploding copy.
 */
public class Cubes {
  Image img;
  ImageObserver observer;
  double x, y, dX, dY;
  int count; // countdown in ticks until the exploding cube is removed; 0 means not exploding
  Cubes(String filename, double x, double y, double deltaX, double deltaY, int count, ImageObserver observer) {
    this.img = Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource(filename));
    this.x = x;
    this.y = y;
    this.dX = deltaX;
    this.dY = deltaY;
    this.observer = observer;
    this.count = count;
  }
  /**
   * checks if two Cubes touch each other. <br><br>
   * 
   * usage:<br>
   * List1SomeObj.touches(List2SomeObj) <br><br>
   * 
   * prints nothing
   * 
   * @param someCubesToTest
   * @return boolean
   */
  boolean touches (Cubes someCubesToTest) {
	  // Bounds come from the image size. Until the image has loaded, getWidth and getHeight return
	  // -1, and a rectangle with a non-positive size never intersects, so no touch is reported.
	  return new Rectangle((int)someCubesToTest.x, (int)someCubesToTest.y, (int)someCubesToTest.getImageWidth(), (int)someCubesToTest.getImageHeight()).intersects( new Rectangle ((int)this.x, (int)this.y, (int)this.getImageWidth(), (int)this.getImageHeight()) );
  }
  public double getImageWidth() {
    return img.getWidth(observer);
  }
  public double getImageHeight() {
    return img.getHeight(observer);
  }
  /**
   * This runs once per timer tick, so dX and dY are pixels per tick.
   */
  public void move() {
    this.x += dX;
    this.y += dY;
  }

  public void paintMeTo(Graphics g) {
    g.drawImage(this.img, (int)this.x, (int)this.y, this.observer);
  }
}
