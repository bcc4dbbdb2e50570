package scr;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Frame;
import java.awt.Image;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.image.BufferedImage;
import java.util.Arrays;
import java.util.List;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Drives the game as the program joins it: menu items of Main.f, key listeners on Main.f, and
 * ticks through Board.actionPerformed with the timer stopped.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
public class GameTest {

	@BeforeAll
	static void startProgram() throws Exception {
		Main.main(new String[0]);
		SwingUtilities.invokeAndWait(() -> Main.b.t.stop());
	}

	// each test starts from the default options; Start itself clears what another test left
	@BeforeEach
	void reset() {
		Main.rows = 3;
		Main.cols = 18;
		Main.speed = 1;
	}

	// clicks item i of menu m on the event thread and stops the timer there, so that only the test
	// ticks; returns whether the click left the timer running
	static boolean click(int m, int i) throws Exception {
		boolean[] running = new boolean[1];
		SwingUtilities.invokeAndWait(() -> {
			Main.f.getJMenuBar().getMenu(m).getItem(i).doClick();
			running[0] = Main.b.t.isRunning();
			Main.b.t.stop();
		});
		return running[0];
	}

	// clicks item i of menu m and returns the panel of the window that it opens
	static JPanel open(int m, int i) throws Exception {
		List<Frame> before = Arrays.asList(Frame.getFrames());
		click(m, i);
		for (Frame w : Frame.getFrames()) {
			if (!before.contains(w)) {
				return (JPanel) ((JFrame) w).getContentPane().getComponent(0);
			}
		}
		throw new AssertionError("no window opened");
	}

	// starts a game with one cube at (40,40) that falls speed px a tick
	static void startOneCube(int speed) throws Exception {
		Main.rows = 1;
		Main.cols = 1;
		Main.speed = speed;
		click(0, 0);
	}

	static void key(int code) {
		for (KeyListener l : Main.f.getKeyListeners()) {
			l.keyPressed(new KeyEvent(Main.f, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
		}
	}

	static void tick() {
		Main.b.actionPerformed(null);
	}

	// waits until the images on the board have loaded, since touches reads their sizes
	static void load() {
		for (Player p : Board.player) new ImageIcon(p.img);
		for (Shoot s : Board.shoot) new ImageIcon(s.img);
		for (Cubes c : Board.cubes) new ImageIcon(c.img);
	}

	// ticks until the game ends and its end image is on the board
	static void play() {
		load();
		for (int i = 0; i < 200 && Board.display.isEmpty(); i++) {
			tick();
		}
	}

	// the colour of an image's top left pixel, once it has loaded
	static int colour(Image img) {
		BufferedImage bi = new BufferedImage(1, 1, BufferedImage.TYPE_INT_RGB);
		bi.getGraphics().drawImage(new ImageIcon(img).getImage(), 0, 0, null);
		return bi.getRGB(0, 0);
	}

	static void assertShows(String file) {
		assertEquals(1, Board.display.size());
		Display d = Board.display.get(0);
		assertEquals(colour(new ImageIcon(Main.class.getClassLoader().getResource(file)).getImage()), colour(d.img));
		assertEquals(125, d.x);
		assertEquals(30, d.y);
	}

	@Test
	@Order(1)
	void startUpShowsLogoOnTitleFrame() {
		assertEquals(600, Main.f.getWidth());
		assertEquals(300, Main.f.getHeight());
		assertShows("images/logo.gif");
		assertEquals(JFrame.EXIT_ON_CLOSE, Main.f.getDefaultCloseOperation());
	}

	@Test
	void startLaysOutPlayerAndCubes() throws Exception {
		click(0, 0);
		key(KeyEvent.VK_SPACE);
		// Start again while that game runs
		click(0, 0);
		assertTrue(Board.shoot.isEmpty());
		assertTrue(Main.started);
		assertEquals(1, Board.player.size());
		assertEquals(400, Board.player.get(0).x);
		assertEquals(415, Board.player.get(0).y);
		assertEquals(Main.rows * Main.cols, Board.cubes.size());
		Cubes last = Board.cubes.get(Board.cubes.size() - 1);
		assertEquals(Main.cols * 40, last.x);
		assertEquals(Main.rows * 40, last.y);
		tick();
		assertEquals(Main.rows * 40 + Main.speed, last.y);
	}

	@Test
	void keysMoveShipAndFire() throws Exception {
		click(0, 0);
		Player p = Board.player.get(0);
		key(KeyEvent.VK_RIGHT);
		key(KeyEvent.VK_UP);
		assertEquals(410, p.x);
		assertEquals(405, p.y);
		key(KeyEvent.VK_SPACE);
		assertEquals(1, Board.shoot.size());
		Shoot s = Board.shoot.get(0);
		assertEquals(470, s.x);
		tick();
		assertEquals(405 - 30, s.y);
	}

	@Test
	void shotTurnsCubeIntoExplosionThatLeaves() throws Exception {
		click(0, 0);
		key(KeyEvent.VK_SPACE);
		load();
		int n = Board.cubes.size();
		for (int i = 0; i < 20 && !Board.shoot.isEmpty(); i++) {
			tick();
		}
		assertTrue(Board.shoot.isEmpty());
		Cubes boom = null;
		for (Cubes c : Board.cubes) {
			if (c.count > 0) boom = c;
		}
		assertNotNull(boom);
		assertEquals(440, boom.x);
		for (int i = 0; i < 7; i++) {
			tick();
		}
		assertFalse(Board.cubes.contains(boom));
		assertEquals(n - 1, Board.cubes.size());
	}

	@Test
	void optionsAreSavedAndUsedByNextStart() throws Exception {
		int cols = Main.cols, speed = Main.speed;
		JPanel p = open(0, 2);
		JTextField zeilen = (JTextField) p.getComponent(1);
		JTextField spalten = (JTextField) p.getComponent(3);
		JTextField geschw = (JTextField) p.getComponent(5);
		JButton speichern = (JButton) p.getComponent(6);
		zeilen.setText("2");
		spalten.setText("x");
		geschw.setText("5");
		assertThrows(NumberFormatException.class, speichern::doClick);
		assertTrue(p.isShowing());
		assertEquals(cols, Main.cols);
		assertEquals(speed, Main.speed);
		spalten.setText("3");
		speichern.doClick();
		assertFalse(p.isShowing());
		click(0, 0);
		assertEquals(6, Board.cubes.size());
		assertEquals(5, Board.cubes.get(0).dY);
	}

	@Test
	void infoOpensAndSchliessenHides() throws Exception {
		JPanel p = open(1, 0);
		assertTrue(p.isShowing());
		((JButton) p.getComponent(3)).doClick();
		assertFalse(p.isShowing());
	}

	@Test
	void wonGameShowsImage1() throws Exception {
		startOneCube(1);
		for (int i = 0; i < 40; i++) {
			key(KeyEvent.VK_LEFT);
		}
		key(KeyEvent.VK_SPACE);
		play();
		assertShows("images/1.gif");
		assertEquals(600, Main.f.getWidth());
		assertEquals(300, Main.f.getHeight());
	}

	@Test
	void gameLostByTouchShowsImage0Only() throws Exception {
		startOneCube(10);
		for (int i = 0; i < 40; i++) {
			key(KeyEvent.VK_LEFT);
		}
		play();
		assertShows("images/0.gif");
	}

	@Test
	void gameLostByCubePassing920ShowsImage0() throws Exception {
		startOneCube(10);
		play();
		assertShows("images/0.gif");
		assertEquals(0, Board.player.size());
	}

	@Test
	void secondStartAfterFinishedGameRuns() throws Exception {
		startOneCube(10);
		play();
		assertTrue(click(0, 0));
		tick();
		assertEquals(50, Board.cubes.get(0).y);
		key(KeyEvent.VK_RIGHT);
		assertEquals(410, Board.player.get(0).x);
	}
}
