package scr;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.Timer;

/**
 * Game panel. A 100 ms Timer drives each tick, and all game objects live in static lists shared
 * with Main.
 */
public class Board extends JPanel implements ActionListener { 	
	// used for stopping to iterate through all cubes for shot-collision test
	static boolean abbruch = false;
	// all lists of components on the board
	public static List<Player> player = new ArrayList<Player>();
	public static List<Shoot> shoot = new ArrayList<Shoot>();
	public static List<Cubes> cubes = new ArrayList<Cubes>();
	public static List<Display> display = new ArrayList<Display>();

	/**
	 *paintComponent and getSize are to override with own settings because of adjusting sizes after creation time
	 *note, that a JPanel and not a JFrame is what gets repainted
	 */
	/**
	 * paint all objects specified in Main.class upon calling
	 */
	public void paintComponent (Graphics g) {
		// Later lists are drawn over earlier ones, so display images end up on top of cubes, shots
		// and the player.
		super.paintComponent(g);
		for (Player p: player) {
			p.paintMeTo(g);
		}
		for (Shoot s: shoot) {
			s.paintMeTo(g);
		}
		for (Cubes c: cubes) {
			c.paintMeTo(g);
		}
		for (Display d: display) {
			d.paintMeTo(g);
		}
	}
	/**
	 * "standard" size of the drawable area
	 */
	public Dimension getSize() {
		// This size is fixed and does not follow the frame sizes that Main sets.
		return new Dimension(1000,800);
	}
	/**
	 *Board's constructor is an album for adding a Timer.class and a KeyAdapter
	 */
	Timer t = new Timer(100, this); // set the interval of time (in ms) between actionPerformed( ) calls
	/**
	 * The timer starts on construction, so ticks run before any game begins. With empty lists, the
	 * tick loops do nothing.
	 */
	Board() {
		t.start();
		// implement keyPressed()
		addKeyListener(new KeyAdapter() {
			// Every branch reads player.get(0), so keys do nothing while no game has a player.
			public void keyPressed (KeyEvent e) {	// everything done in here is repeated, when and only when any key is being pressed
				if (player.isEmpty()) return;
				////////////////////////////////////////
				// use keys, to move and fire objects
				int k = e.getKeyCode();
				// move object with Arrow keys
				if(k == KeyEvent.VK_RIGHT){
					player.get(0).x += 10;
				}
				else if (k == KeyEvent.VK_LEFT){
					player.get(0).x -= 10;
				}
				else if (k == KeyEvent.VK_UP){
					player.get(0).y -= 10;
				}
				else if (k == KeyEvent.VK_DOWN){
					player.get(0).y += 10;
				}
				// create objects: if SpaceBar is pressed, a new Shoot object is added to the shoot list
				else if (k == KeyEvent.VK_SPACE) {
					// The shot starts 60 px right of the player's left edge and climbs 30 px per
					// tick, which is 300 px per second.
					Shoot sh = new Shoot("images/shoot.gif", player.get(0).x+60, player.get(0).y, 0, -30, null);
					shoot.add(shoot.size(), sh);//adds a Shoot at the end of the list
				}
			}
		});
	}
	/**
	 * this method is actionPerformed() and is called by the Timer
	 */
	public void actionPerformed (ActionEvent e) {	
		////////////////////////////////////////
		// get all collisions and react
		
		// checks for collision with player
		for (int i = 0; i < cubes.size(); i++) {
			// count==0 means the player is not already exploding. A hit swaps in an explosion
			// Player with count 30, about 3 s of ticks before the game ends.
			if (player.get(0).touches(cubes.get(i)) && player.get(0).count==0) {
				Player po = new Player("images/explode2.gif", player.get(0).x - 60, player.get(0).y, 0, 0,3*10,null);
				player.set(0, po);
				break;
			}
		}

		// checks for shoot colliding with cubes
		abbruch=false;
		// At most one shot hits per tick. After remove(i) the indices shift, so abbruch stops both
		// loops.
		for (int i = 0; i < shoot.size(); i++) {
			for (int j = 0; j < cubes.size(); j++) {
				System.out.println(cubes.get(j).count);
				if (shoot.get(i).touches(cubes.get(j))) {
					// The explosion keeps the cube's position and velocity. Its count of 7 removes
					// it about 7 ticks later.
					Cubes cu = new Cubes("images/explode.gif", cubes.get(j).x, cubes.get(j).y, cubes.get(j).dX, cubes.get(j).dY, 7, null);
					cubes.set(j, cu);				
					shoot.remove(i);				
					abbruch=true;
					break;
				}
			}
			if(abbruch)break;
		}

		////////////////////////////////////////
		// move objects
		// send objects properly counting through

		// moves player
		if(player.size()>0) {
			player.get(0).move();
			// deletes player if explosion-gif is finished
			if (player.get(0).count>1) {
				player.get(0).count = player.get(0).count - 1;				
			} // ends the game by calling endGame() with parameter '0'
			else if (player.get(0).count==1) {
				// count 1 is the last explosion tick. endGame clears the lists, so later steps in
				// this tick find them empty.
				Main.endGame(0);
				t.stop();
			}
		}

		// moves shoot
		for (int i = 0; i < shoot.size(); i++) {
			shoot.get(i).move();
		}

		// moves cubes (also deletes cubes, if exploding gif is finished) 
		for (int i = 0; i < cubes.size(); i++) {
			cubes.get(i).move();

			if (cubes.get(i).count>1) {
				cubes.get(i).count = cubes.get(i).count - 1;
			}
			else if (cubes.get(i).count==1) {
				cubes.remove(i);
				i--;// the next cube has moved to index i
			}
		}		

		// ends the game by calling endGame() with parameter '1' if all cubes are destroyed
		if (cubes.size()==0 && Main.started) {
			Main.endGame(1);
			t.stop();
		}

		// moves display
		for (int i = 0; i < display.size(); i++) {
			display.get(i).move();
		}
		
		// if cubes pratically touch player's height, call endGame()
		for (int i = 0; i < cubes.size(); i++) {
			System.out.println(cubes.get(i).y);
			// Cube y grows by speed each tick. With speed 1, a cube starting at y 40 passes 920
			// after 881 ticks, about 88 s.
			if ( cubes.get(i).y > 920) {
				Main.endGame(0);
				t.stop();
				break;
			}
		}
		
		////////////////////////////////////////
		// refresh view
		repaint();
	}
}
