package scr;

import java.awt.Graphics;

/**
 * Something that can paint itself.
 */
interface Paintable {
  /**
   * draws the image to it's predefined coordinates
   * @param g
   */
  public void paintMeTo(Graphics g);
}
