/*
 * A shot sprite that Board creates on the space key at the player's x plus 60 with velocity 0,-30,
 * so it rises 30 pixels per tick. Board moves every shot each tick and removes one once touches
 * reports a cube hit.
 */
package scr;

import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Toolkit;
import java.awt.image.ImageObserver;

public class Shoot {
  Image img;
  ImageObserver observer;
  double x, y, dX, dY;
  
  Shoot(String filename, double x, double y, double deltaX, double deltaY, ImageObserver observer) {
	this.img = Toolkit.getDefaultToolkit().createImage(this.getClass().getClassLoader().getResource(filename));
    this.x = x;
    this.y = y;
    this.dX = deltaX;
    this.dY = deltaY;
    this.observer = observer;
  }
  /**
   * checks if this Shoot touches a Cubes. <br><br>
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
	  // Both boxes use truncated positions and image sizes; while an image is still loading its
	  // size is -1, so its box is empty and intersects returns false.
	  return new Rectangle((int)someCubesToTest.x, (int)someCubesToTest.y, (int)someCubesToTest.getImageWidth(), (int)someCubesToTest.getImageHeight()).intersects( new Rectangle ((int)this.x, (int)this.y, (int)this.getImageWidth(), (int)this.getImageHeight()) );
  }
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
