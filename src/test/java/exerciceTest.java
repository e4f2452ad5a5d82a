import static org.junit.jupiter.api.Assertions.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.math.BigInteger;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;

class exerciceTest {

	// calcul_mental1 puis calcul_mental2 : trois fausses ; un texte puis la boîte fermée ; puis juste non
	// simplifiée, fausse, irréductible
	@Test
	void exercice() throws Exception {
		for (int k = 1; k <= 2; k++) {
			Runnable r = k == 1 ? () -> fraction.calcul_mental1(10) : () -> fraction.calcul_mental2(10);
			Thread t = new Thread(r);
			t.start();
			long[] v = valeur(lire(t));
			for (int i = 0; i < 3; i++) assertTrue(repondre(v[0] + 1, v[1], t).contains("C'est FAUX!"));
			assertFalse(t.isAlive()); // trois essais au plus
			t = new Thread(r);
			Throwable[] x = { null };
			t.setUncaughtExceptionHandler((a, e) -> x[0] = e);
			t.start();
			lire(t);
			saisir("x"); // pas un nombre : l'essai est redemandé
			saisir(null); // boîte fermée : l'exercice s'arrête
			t.join(10000);
			assertFalse(t.isAlive());
			assertNull(x[0]);
			t = new Thread(r);
			t.start();
			v = valeur(lire(t));
			String s = repondre(2 * v[0], 2 * v[1], t);
			assertTrue(s.contains("C'est juste mais la fraction peut être simplifiée"), s);
			assertArrayEquals(v, valeur(s));
			s = repondre(v[0] + 1, v[1], t);
			assertTrue(s.contains("C'est FAUX!"), s);
			assertArrayEquals(v, valeur(s));
			assertTrue(repondre(v[0], v[1], t).contains("BRAVO"));
			assertFalse(t.isAlive());
		}
	}

	// Le menu, dans une autre JVM puisque main finit par System.exit
	@Test
	void niveau() throws Exception {
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
				System.getProperty("java.class.path"), "exerciceTest").redirectError(ProcessBuilder.Redirect.INHERIT).start();
		if (!p.waitFor(60, TimeUnit.SECONDS)) {
			p.destroyForcibly();
			fail("le programme ne s'arrête pas");
		}
		assertEquals(0, p.exitValue());
		String e = new String(p.getInputStream().readAllBytes());
		valeur(e);
		for (Matcher m = Pattern.compile("-?\\d+").matcher(e); m.find();)
			assertTrue(Math.abs(Long.parseLong(m.group())) <= 10, e);
	}

	// Niveau 1, écrit l'exercice, trois réponses fausses, puis 4
	public static void main(String[] args) throws Exception {
		Thread programme = Thread.currentThread();
		new Thread(() -> {
			try {
				saisir("1");
				String e = lire(programme);
				System.out.println(e);
				long[] v = valeur(e);
				for (int i = 0; i < 3; i++) repondre(v[0] + 1, v[1], programme);
				saisir("4");
			} catch (Throwable x) {
				x.printStackTrace();
			}
		}).start();
		fraction.main(args);
	}

	static String repondre(long n, long d, Thread t) throws Exception {
		saisir(Long.toString(n));
		saisir(Long.toString(d));
		return lire(t);
	}

	// Écrit s dans la boîte de saisie affichée et appuie sur OK, ou la ferme si s est null, comme l'utilisateur
	static void saisir(String s) throws Exception {
		for (int i = 0; dialogue() == null; i++) {
			assertTrue(i < 200, "aucune boîte de saisie");
			Thread.sleep(50);
		}
		JDialog d = dialogue();
		SwingUtilities.invokeAndWait(() -> {
			if (s == null) {
				d.dispatchEvent(new WindowEvent(d, WindowEvent.WINDOW_CLOSING));
				return;
			}
			composant(d, JTextField.class).setText(s);
			composant(d, JButton.class).doClick();
		});
		while (d.isShowing()) Thread.sleep(20);
	}

	// Attend la boîte de saisie suivante, ou la fin de t, et rend le texte de la dernière fenêtre
	static String lire(Thread t) throws Exception {
		for (int i = 0; i < 200 && dialogue() == null && t.isAlive(); i++) Thread.sleep(50);
		Window[] w = Window.getWindows();
		for (int i = w.length - 1; i >= 0; i--) {
			JTextArea z = w[i] instanceof JFrame ? composant(w[i], JTextArea.class) : null;
			if (z != null) return z.getText();
		}
		return "";
	}

	static JDialog dialogue() {
		for (Window w : Window.getWindows())
			if (w instanceof JDialog && w.isShowing()) return (JDialog) w;
		return null;
	}

	static <T> T composant(Container c, Class<T> type) {
		for (Component x : c.getComponents()) {
			T t = type.isInstance(x) ? type.cast(x) : x instanceof Container ? composant((Container) x, type) : null;
			if (t != null) return t;
		}
		return null;
	}

	// Valeur irréductible p/q, q > 0, de l'exercice écrit à la fin du texte
	static long[] valeur(String e) {
		Matcher m = Pattern.compile("(-?\\d+)(?:/(\\d+))?\\s+([+x-])\\s+(-?\\d+)(?:/(\\d+))?\\s*$").matcher(e);
		assertTrue(m.find(), e);
		long a = Long.parseLong(m.group(1)), b = m.group(2) == null ? 1 : Long.parseLong(m.group(2));
		long c = Long.parseLong(m.group(4)), d = m.group(5) == null ? 1 : Long.parseLong(m.group(5));
		String op = m.group(3);
		long p = op.equals("x") ? a * c : op.equals("+") ? a * d + c * b : a * d - c * b, q = b * d;
		long g = BigInteger.valueOf(p).gcd(BigInteger.valueOf(q)).longValue();
		return new long[] { p / g, q / g };
	}
}
