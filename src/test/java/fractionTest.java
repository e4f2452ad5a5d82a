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

	static String ecrite(fraction.frac[][] m) {
		JTextArea t = new JTextArea();
		fraction.ecrirematricefraction(m, t);
		return t.getText().replaceAll("\\s+", " ").trim();
	}

	// Déterminant et inverse de matrices 2x2, 3x3 et 1x1 ; une matrice non inversible donne des null
	@Test
	void matrices() {
		fraction.frac[][] a = fraction.transforme(new int[][] { { 1, 2 }, { 3, 4 } });
		fraction.frac[][] b = fraction.transforme(new int[][] { { 2, 0, 1 }, { 1, 3, 2 }, { 1, 1, 2 } });
		egale("-2/1", fraction.determinant(a));
		egale("6/1", fraction.determinant(b));
		assertEquals("-2 1 3/2 -1/2", ecrite(fraction.inverse(a)));
		assertEquals("2/3 1/6 -1/2 0 1/2 -1/2 -1/3 -1/3 1", ecrite(fraction.inverse(b)));
		assertEquals("1/2", ecrite(fraction.inverse(fraction.transforme(new int[][] { { 2 } }))));
		assertArrayEquals(new fraction.frac[2][2], fraction.inverse(fraction.transforme(new int[][] { { 1, 2 }, { 2, 4 } })));
	}
}
