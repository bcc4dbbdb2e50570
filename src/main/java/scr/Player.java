package scr;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

/**
 * The ship moved by the arrow keys. Board reads it only at index 0.
 */
public class Player {
  Image img;
  ImageObserver observer;
  /** the x and y direction indicates the 1st pixel of upper left corner of the image*/
  double x, y, dX, dY;
  /**
   * Board counts this down by one per tick and ends the game when it reaches 1.
   */
  int count; // countdown in ticks until the game ends after the explosion; 0 means not exploding
  
  Player(String filename, double x, double y, double deltaX, double deltaY, int count, ImageObserver observer) {
	this.img = Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource(filename));
    this.x = x;
    this.y = y;
    this.dX = deltaX;
    this.dY = deltaY;
    this.observer = observer;
    this.count = count;
  }
  /**
   * checks if this Player touches a Cubes. <br><br>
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
	  // Same rectangle test as Cubes.touches. While either image is still loading, its size is -1
	  // and the result is false.
	  return new Rectangle((int)someCubesToTest.x, (int)someCubesToTest.y, (int)someCubesToTest.getImageWidth(), (int)someCubesToTest.getImageHeight()).intersects( new Rectangle ((int)this.x, (int)this.y, (int)this.getImageWidth(), (int)this.getImageHeight()) );
  }
  public double getImageWidth() {
    return img.getWidth(observer);
  }
  public double getImageHeight() {
    return img.getHeight(observer);
  }
  public void move() {
    // The player is created with dX and dY of 0. The arrow keys change x and y directly instead.
    this.x += dX;
    this.y += dY;
  }

  public void paintMeTo(Graphics g) {
    g.drawImage(this.img, (int)this.x, (int)this.y, this.observer);
  }
}
