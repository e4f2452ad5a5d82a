import static org.junit.jupiter.api.Assertions.*;

import javax.swing.JTextArea;

import org.junit.jupiter.api.Test;

class fractionTest {

	static fraction.frac f(int n, int d) {
		return new fraction.frac(n, d);
	}

	static void egale(String attendu, fraction.frac f) {
		assertEquals(attendu, f.num + "/" + f.den);
	}

	// Les règles de l'exercice : signes, égalité croisée, résultats irréductibles, écriture
	@Test
	void regles() {
		egale("-2/3", fraction.simplifie(f(4, -6)));
		assertTrue(fraction.egal(f(2, 4), f(1, 2)));
		assertFalse(fraction.egal(f(2, 4), f(1, 3)));
		egale("1/2", fraction.add(f(1, 6), f(1, 3)));
		egale("-1/3", fraction.soust(f(1, 6), f(1, 2)));
		egale("1/2", fraction.mult(f(2, 3), f(3, 4)));
		JTextArea t = new JTextArea();
		fraction.ecrirefraction(f(6, 3), t);
		fraction.ecrirefraction(f(2, -4), t);
		assertEquals("  2  -1/2", t.getText());
	}

	// Une division par zéro donne 0/0, que l'on écrit sans erreur et qui n'est pas nulle
	@Test
	void nondefinie() {
		JTextArea t = new JTextArea();
		fraction.ecrirefraction(fraction.div(f(1, 2), fraction.zero), t);
		assertEquals("la fraction n'est pas définie", t.getText());
		assertFalse(fraction.estnul(f(0, 0)));
	}
}
