package scr;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyListener;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Holds the frame, the single Board, and the options read by the next startGame.
 */
public class Main {
	public static boolean started = false;
	static JFrame f = new JFrame();
	/**
	 * Creating the Board starts its timer as soon as this class loads.
	 */
	static Board b = new Board();
	//these are default values for player options
	public static int rows = 3;
	public static int cols = 18;
	public static int speed = 1;
	/**
	 * initiates and runs the program
	 * @param args
	 */
	public static void main (String[] args) {
		// add Menubar and it's buttons and colorize them and add actions/methods
		JMenuBar m = new JMenuBar();
		JMenu mni = new JMenu("Spiel");
		m.add(mni);
		mni.add(new AbstractAction("Start"){
			public void actionPerformed (ActionEvent e) {
				// Clearing first keeps player.get(0) pointing at the new player rather than one
				// left from a previous game, and a running game's cubes and shots out of the new one.
				b.player.clear();//needed for restarting
				b.cubes.clear();
				b.shoot.clear();
				startGame();
			}
		});
		mni.add(new AbstractAction("Beenden"){
			public void actionPerformed (ActionEvent e) {
				System.exit(0);
			}
		});
		mni.add(new AbstractAction("Optionen"){
			public void actionPerformed (ActionEvent e) {
				// create and setup options Frame
				JFrame f1 = new JFrame();
				f1.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
				final JTextField zeilen = new JTextField (String.valueOf(rows),2);
				final JTextField spalten = new JTextField (String.valueOf(cols),2);
				final JTextField geschw = new JTextField (String.valueOf(speed),2);
				JButton bt = new JButton("Speichern");
				bt.addActionListener(new ActionListener() {
					public void actionPerformed (ActionEvent e) {
						// parseInt throws NumberFormatException on non-numeric text, and the
						// window then stays open. Fields parsed before the failing one keep their
						// new values.
						rows = Integer.parseInt(zeilen.getText());
						cols = Integer.parseInt(spalten.getText());
						// speed becomes each cube's dY, in pixels per tick.
						speed = Integer.parseInt(geschw.getText());
						f1.dispose(); //hides the window and frees it
					}
				});
				JLabel l1 = new JLabel("Zeilen");
				l1.setForeground(Color.WHITE);
				JLabel l2 = new JLabel("Spalten");
				l2.setForeground(Color.WHITE);
				JLabel l3 = new JLabel("Geschw.");
				l3.setForeground(Color.WHITE);
				JPanel p = new JPanel();
				p.setBackground(Color.BLACK);
				p.add(l1);
				p.add(zeilen);
				p.add(l2);
				p.add(spalten);
				p.add(l3);
				p.add(geschw);
				p.add(bt);
				f1.add(p);
				f1.setBackground(Color.BLACK);
				f1.repaint();
				f1.setSize(100, 150);
				f1.setVisible(true);
				f1.repaint();// repaint so the components appear
			}
		});
		JMenu ma = new JMenu("About");
		m.add(ma);
		ma.add(new AbstractAction("Info"){
			public void actionPerformed (ActionEvent e) {
				JFrame f1 = new JFrame();
				f1.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
				JButton bt = new JButton("Schliessen");
				bt.addActionListener(new ActionListener() {
					public void actionPerformed (ActionEvent e) {
						f1.dispose(); //hides the window and frees it
					}
				});
				JLabel l0 = new JLabel("Star Trek");
				l0.setForeground(Color.WHITE);
				JLabel l1 = new JLabel("version 1.0");
				l1.setForeground(Color.WHITE);
				JLabel l2 = new JLabel("by Jonas Weber");
				l2.setForeground(Color.WHITE);
				JPanel p = new JPanel();
				p.setBackground(Color.BLACK);
				p.add(l0);
				p.add(l1);
				p.add(l2);
				p.add(bt);
				f1.add(p);
				f1.setBackground(Color.BLACK);
				f1.repaint();
				f1.setSize(200, 125);
				f1.setVisible(true);
				f1.repaint();// repaint so the components appear
			}
		});
		f.setJMenuBar(m);// set own JMenuBar m with its menus
		f.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);// closing the window ends the program, as Beenden does
		
		b.setBackground(Color.BLACK);
		// register b's key listeners on f so the keyboard controls work
		for (KeyListener keyListener : b.getKeyListeners()) {
			f.addKeyListener(keyListener);
		}
		
		Display d = new Display("images/logo.gif", 125, 30, 0, 0, 0, null);
		b.display.add(d);
		
		f.setSize(600, 300);
		f.add(b);
		f.setVisible(true);
		f.repaint();		
	}

	/**
	 * initiates all objects and sets start values
	 */
	public static void startGame () {
		// add player to list and add a pattern of cubes to it's own list
		b.display.clear();
		f.setSize(800, 1000);
		f.add(b);// add my Board.class to the JFrame as a JPanel
		f.setVisible(true);
		// adds player to it's one-player only List
		Player p1 = new Player("images/player.gif",400, 415, 0, 0, 0, null);
		b.player.add(p1);
		// adds cubes to it's multiple-cuber list
		for(int i = 1; i <= rows; i++ ) {
			for(int j = 1; j <= cols; j++) {
				Cubes ko = new Cubes("images/cube.gif", (j*40), (i*40), 0, speed, 0, null);
				b.cubes.add(ko);
			}
		}
		// Set last, after the player and cubes are in place, because the win test in Board only
		// applies once started is true.
		started=true;
		b.t.start();// endGame stopped the timer
	}

	/**
	 * endGame receives the number of the .gif to show and removes all other objects from the Board.
	 */
	public static void endGame (int i) {
		started=false;// so Board's win test does not end a lost game again
		b.display.clear();
		// makes a logo appear after endGame is called
		Display d = new Display("images/"+i+".gif", 125, 30, 0, 0, 0, b);// b repaints once the image has loaded
		b.display.add(d);
		b.setBackground(Color.BLACK);
		// Player and cubes are cleared, but shots stay in their list.
		b.player.clear();
		b.cubes.clear();
		
		b.repaint();
		// Returns to the title-screen size used in main.
		f.setSize(600, 300);
		f.add(b);// add my Board.class to the JFrame as a JPanel
		f.setVisible(true);
		f.repaint();
	}
}
