import java.awt.Container;
import java.awt.Dimension;

import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class fraction {

		// déclaration de la classe fraction //

		static class frac{
			// un objet de cette classe est une fraction //
			public frac(){
				num=0;
				den=0;
			}
			public frac(int n,int l){
				num=n;
				den=l;
			}
			int num,den;

		}

		// opérations sur les matrices carrées de fractions //

		static frac [][] enlever(int i,int j, frac [][]tab){
			// va donner la matrice sans élément en ligne i et colonne j
			frac [][] t= new frac [tab.length-1][tab.length-1];
			for (int k=0;k<i;k++){
				for(int l=0;l<j;l++){
					t[k][l]=tab[k][l];
				}
			}
			for(int k=0;k<i;k++){
				for(int l=j+1;l<tab.length;l++){
					t[k][l-1]=tab[k][l];
				}
			}
			for(int k=i+1;k<tab.length;k++){ 
				for(int l=0;l<j;l++){
					t[k-1][l]=tab[k][l];
				}
			}
			for(int k=i+1;k<tab.length;k++){
				for(int l=j+1;l<tab.length;l++){
					t[k-1][l-1]=tab[k][l];
				}
			}
			return t;

		}
		
		/**
		 * Cofactor expansion is recursive and costs about n! products. An empty matrix gives un,
		 * the empty product, and a 1x1 matrix returns its own element.
		 */
		static frac determinant(frac [][] tab){
			// développement selon la première ligne
			frac x=zero;
			if (tab.length==0){return un;}
			if (tab.length==1){return tab[0][0];}
			for (int i=0;i<tab.length;i++){
				frac f=new frac((int)Math.pow(-1.0,i),1);
				x=add(x,mult(mult(f,tab[0][i]),determinant(enlever(0,i,tab))));
			}
			return x;

		}
		
		static frac [][]comatrice(frac[][]tab){
			frac t[][]=new frac[tab.length][tab.length];
			for (int i=0;i<tab.length;i++){
				for(int j=0;j<tab.length;j++){
					// Math.pow(-1,i+j) is exactly 1 or -1, so the cast to int is exact.
					frac f=new frac((int)Math.pow(-1.0,i+j),1);
					t[i][j]=mult(f,determinant(enlever(i,j,tab)));

				}
			}
			return t;
		}

		static frac [][] transposee(frac[][]tab){
			frac t[][]=new frac[tab.length][tab.length];
			for(int i=0;i<tab.length;i++){
				for(int j=0;j<tab.length;j++){
					t[j][i]=tab[i][j];

				}
			}
			return t;

		}
		
		
		static frac [][] multiplie(frac x,frac[][]tab){
			frac t[][]=new frac[tab.length][tab.length];
			for(int i=0;i<tab.length;i++){
				for(int j=0;j<tab.length;j++){
					t[i][j]=mult(x,tab[i][j]);
					
				}
			}
			return t;
		}
		
		/**
		 * A zero determinant gives an array full of nulls, not fractions.
		 */
		static frac [][] inverse(frac[][]tab){
			// inverse = transposée de la comatrice divisée par le déterminant
			if (!estnul(determinant(tab))){
				frac t[][]= multiplie(div(un,determinant(tab)),transposee(comatrice(tab)));
				return t;
			}
			return new frac[tab.length][tab.length];
			
		}
		
		/**
		 * These are shared instances. The arithmetic functions build new fractions and never
		 * change them.
		 */
		static frac zero=new frac(0,1);
		static frac un=new frac(1,1);

		/**
		 * Cross-multiplication, so 2/4 equals 1/2 (2*2 == 4*1) without simplifying; an undefined
		 * fraction equals none. The int products wrap on overflow.
		 */
		static boolean egal(frac f,frac g){
			if (estdefinie(f)&&estdefinie(g)&&((f.num*g.den)==(f.den*g.num ))) return(true);
			return(false);
		}


		static int max(int a,int b){
			/* Rend le plus grand des deux entiers a et b */
			if(a>=b) return a;
			else return b;
		}


		/**
		 * Java's % keeps the dividend's sign, and abs at the end makes the result positive.
		 * Example: pgcd(-12,18) -> pgcd(18,-12) -> pgcd(-12,6) -> pgcd(6,0) = 6.
		 */
		static int pgcd (int a, int b) {
			/* Calcule le PGCD des ENTIERS a et b */
			/* qui peuvent etre positifs ou negatifs */
			/* Resultat toujours positif. */
			/* On appelle la fonction max dans le cas ou a ou b sont nuls */

			if ((a==0)||(b==0))         
				return (max(Math.abs(a),Math.abs(b)));
			else return (pgcd (b,a%b));
		}

		/**
		 * Mutates and returns its argument; simplifie only passes it a freshly built fraction.
		 */
		static frac enleversigneden(frac f){
			if(f.den<0){
				f.num=-f.num;
				f.den=-f.den;
			}
			return f;
		}
		/**
		 * 0/0 stays 0/0, since pgcd(0,0) is 0. Example: 4/-6 has gcd 2, giving 2/-3 and then
		 * -2/3.
		 */
		static frac simplifie(frac f){
			int d=pgcd(f.num,f.den);
			if (d==0){return new frac(0,0);}
			frac g=new frac(f.num/d,f.den/d);
			return enleversigneden(g);
		}
		/**
		 * 0/0 does not count as null, because its denominator is zero.
		 */
		static boolean estnul(frac f){
			f=simplifie(f);
			if((f.den!=0)&&(f.num==0)) return true;
			return false;
		}
		static boolean estentier(frac f){
			f=simplifie(f);
			if((f.den!=1)&&(f.den!=-1)){ return false;}
			else{	return true	;}
		}
		static boolean estdefinie(frac f){
			if(f.den!=0) return true;
			return false;
		}
		static frac add(frac f1,frac f2){
			f1=simplifie(f1);
			f2=simplifie(f2);
			frac f=new frac(f1.num*f2.den+f1.den*f2.num,f1.den*f2.den);
			return simplifie(f);
		}
		
		static frac soust(frac f1,frac f2){
			f1=simplifie(f1);
			f2=simplifie(f2);
			frac f=new frac(f1.num*f2.den-f1.den*f2.num,f1.den*f2.den);
			return simplifie(f);
		}

		static frac mult(frac f1,frac f2){
			f1=simplifie(f1);
			f2=simplifie(f2);
			frac f=new frac(f1.num*f2.num,f1.den*f2.den);
			return simplifie(f);
		}
		
		/**
		 * Dividing by zero gives 0/0, which estdefinie reports as undefined.
		 */
		static frac div(frac f1, frac f2){
			f1=simplifie(f1);
			f2=simplifie(f2);
			frac f;
			if(estnul(f2)){
				f=new frac(0,0);
				return f;
			}
			else{
				f=new frac(f1.num*f2.den,f1.den*f2.num);
				return simplifie(f);}
		}

		static frac inv (frac f){
			frac g;
			if(estdefinie(f)){
				f=simplifie(f);
				g=div(un,f);
			}
			else{ 
				g=new frac(0,0);
			}
			return g;
		}
		/**
		 * A negative n inverts the positive power: puis(2/3,-2) = inv(4/9) = 9/4. n = 0 returns
		 * the shared constant un.
		 */
		static frac puis(frac f ,int n){

			if (n>=0){
				if (n==0){return(un);}
				else{return(mult(puis(f,n-1),f));}}
			else{return(inv(puis(f,-n)));
			}
		}


		//déclaration de Affichage et travail avec formulaires //

		static void ecrirechaine(String s,JTextArea t){
			t.append(s);
			return;
		}
		static void ecrireentier(int i,JTextArea t){
			t.append(Integer.toString(i));
			return;
		}
		static void ecrirefraction(frac f,JTextArea t){
			// écrit la fraction donnée sous forme déjà simplifiée //
			f=simplifie(f);
			if (!estdefinie(f)){
				t.append("la fraction n'est pas définie");
			}
			else{
				String	 s1=Integer.toString(f.num);
				String	 s2=Integer.toString(f.den);
				if (!estentier(f)){
					t.append(s1+"/"+s2);
				}
				else{
					// An integer is padded with spaces instead of being shown as n/1.
					t.append("  "+ s1+ "  ");
				}	
			}
		}

		static void ecrirematricefraction(frac[] [] tab,JTextArea t){
			for (int i=0;i<tab.length;i++){
				for(int j=0;j<tab.length;j++){

					ecrirefraction(tab[i][j],t);
					t.append("    ");


				}
				t.append(" \n");
				
			}
			

		}

		static frac [][] transforme(int[][]tab){
			frac[][] t=new frac[tab.length][tab.length];
			for (int i=0;i<tab.length;i++){
				for(int j=0;j<tab.length;j++){
					t[i][j]= new frac(tab[i][j],1);
				}
			}
			return t;
		}
		static void afficher(String s,JTextArea t){
			JFrame fen;
			Container conteneur;
			{//initialisation fenêtre fen
				// Every call opens a new 300x300 window at (100,100); closing it frees it.
				fen=new JFrame(s);
				fen.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
				int largeurfen=300; 
				int hauteurfen=300;
				int xfen=100;
				int yfen=100;
				fen.setLocation(xfen,yfen);
				fen.setSize(largeurfen,hauteurfen);
				conteneur=fen.getContentPane();
			}		
			JScrollPane scroll;
			{ //initialisation du composant contenant le texte
				t.setLineWrap(false);   
				t.setWrapStyleWord(true);			  
				scroll=new JScrollPane(t);
				scroll.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);
				scroll.setPreferredSize(new Dimension(100,250));
				t.setEditable(false);	     
			}	

			conteneur.add(scroll);
			fen.setVisible(true);
			return;
		}
		

		
			
		/**
		 * n is taken in absolute value, so alea1(0) always returns 1.
		 */
		static int alea1(int n){
			// renvoie un entier entre 1 et n
			
			return (int) (Math.random()*Math.abs(n))+1;
		}
		
		/**
		 * a is 0 or 1 with equal chance. The result is never 0, so denominators drawn here are
		 * always defined.
		 */
		static int alea2(int n){
			// renvoie un entier entre -n et n, sauf 0
			int a=(int)(Math.random()*2.0);
			int x=(int) (Math.random()*Math.abs(n))+1;
			if (a==0){return x;}
			else{return -x;}
		}
		static void calcul_mental1(int b){ 
			frac f=zero;
			String s=" "; 
			int comp=1;
			
			int a1=alea2(b); //premier terme
			int a2=alea2(b); //numérateur second terme
			int a3=alea2(b); // dénominateur second terme
			frac f1=new frac(a1,1);
			frac f2=new frac(a2,a3);
			
			// Only 1 to 3 can come out, so f is always set and the exercise never contains a
			// division.
			int a4=alea1(3); // définit l'opération
			if(a4==1){f=add(f1,f2); s="  +  ";}
			else if(a4==2){f=soust(f1,f2); s="  -  ";}
			else if(a4==3){f=mult(f1,f2); s="  x  ";}
			
			JTextArea t=new JTextArea(30,30);
			ecrirechaine("    Calculez en donnant le résultat sous forme\n    de fraction irréductible :\n \n",t);
			ecrirechaine("    ",t);
			ecrireentier(a1,t);
			ecrirechaine(s,t);
			ecrirefraction(f2,t);
			afficher(" ",t);
			
			boolean bo;
			// At most three tries: comp goes from 1 to 3 before the loop ends.
			do{
				bo=false;
				String chaine=JOptionPane.showInputDialog(null,"Donnez le numérateur :","ESSAI n° "+comp, JOptionPane.PLAIN_MESSAGE);
				// Cancelling the dialog ends the exercise; a text that is not a number asks the try again.
				int n;
				try{n=Integer.parseInt(chaine);}catch(NumberFormatException e){if (chaine==null){return;} continue;}
				 chaine=JOptionPane.showInputDialog(null,"Donnez le dénominateur :"," ",JOptionPane.PLAIN_MESSAGE);
				int m;
				try{m=Integer.parseInt(chaine);}catch(NumberFormatException e){if (chaine==null){return;} continue;}
				frac f3=new frac(n,m);
				 // f3 reste tel que saisi : on compare ensuite son dénominateur à celui de la fraction irréductible
				 simplifie(f3);
				 // f keeps a positive denominator after simplifie, so the denominator check also
				 // fixes the sign: for 1/2, an entry of 2/4 or -1/-2 is equal but gets the "can be
				 // simplified" reply, and for 0 so does 0/4.
				 if (egal(f,f3)&&(f.den==f3.den)){ 
					  bo=true;
					 JTextArea t1=new JTextArea(30,30);
				 	ecrirechaine("    BRAVO \n",t1);
					afficher("",t1);
				 }
				 else if (egal(f,f3)&&(f.den!=f3.den)){
					 JTextArea t1=new JTextArea(30,30);
					ecrirechaine("    C'est juste mais la fraction peut être simplifiée \n\n",t1);
					ecrirechaine("    Calculez en donnant le résultat sous forme\n    de fraction irréductible :\n \n",t1);
					ecrirechaine("    ",t1);
					ecrireentier(a1,t1);
					ecrirechaine(s,t1);
					ecrirefraction(f2,t1);
					afficher("",t1);
					comp++;
				 }
				 else{
					 JTextArea t1=new JTextArea(30,30);
					ecrirechaine("    C'est FAUX! \n\n",t1);
					ecrirechaine("    Calculez en donnant le résultat sous forme\n    de fraction irréductible :\n \n",t1);
					ecrirechaine("    ",t1);
					ecrireentier(a1,t1);
					ecrirechaine(s,t1);
					ecrirefraction(f2,t1);
					afficher("",t1);
					comp++;
				 }
			}while(!bo&&comp<4);
			
		}
		static void calcul_mental2(int b){
			frac f=zero;
			String s=" ";
			int comp = 1;
			
			int a1=alea2(b); // numérateur premier terme
			int a2=alea2(b); //numérateur second terme
			int a3=alea2(b); // dénominateur second terme
			int a5=alea2(b); //dénominateur premier terme
			frac f1=new frac(a1,a5);
			frac f2=new frac(a2,a3);
			
			
			int a4=alea1(3); // définit l'opération
			if(a4==1){f=add(f1,f2); s="  +  ";}
			else if(a4==2){f=soust(f1,f2); s="  -  ";}
			else if(a4==3){f=mult(f1,f2); s="  x  ";}
			
			JTextArea t=new JTextArea(30,30);
			ecrirechaine("    Calculez en donnant le résultat sous forme\n    de fraction irréductible :\n \n",t);
			ecrirechaine("    ",t);
			ecrirefraction(f1,t);
			ecrirechaine(s,t);
			ecrirefraction(f2,t);
			afficher(" ",t);
			
			boolean bo;
			do{
				bo=false;
				String chaine=JOptionPane.showInputDialog(null,"Donnez le numérateur :","ESSAI n° "+comp, JOptionPane.PLAIN_MESSAGE);
				int n;
				try{n=Integer.parseInt(chaine);}catch(NumberFormatException e){if (chaine==null){return;} continue;}
				 chaine=JOptionPane.showInputDialog(null,"Donnez le dénominateur :"," ",JOptionPane.PLAIN_MESSAGE);
				int m;
				try{m=Integer.parseInt(chaine);}catch(NumberFormatException e){if (chaine==null){return;} continue;}
				frac f3=new frac(n,m);
				 // f3 reste tel que saisi : on compare ensuite son dénominateur à celui de la fraction irréductible
				 simplifie(f3);
				 if (egal(f,f3)&&(f.den==f3.den)){
					 bo=true;
					 JTextArea t1=new JTextArea(30,30);
					 ecrirechaine("    BRAVO \n",t1);
					afficher("",t1);
				 }
				 else if (egal(f,f3)&&(f.den!=f3.den)){
					 JTextArea t1=new JTextArea(30,30);
					ecrirechaine("    C'est juste mais la fraction peut être simplifiée \n\n",t1);
					ecrirechaine("    Calculez en donnant le résultat sous forme\n    de fraction irréductible :\n \n",t1);
					ecrirechaine("    ",t1);
					ecrirefraction(f1,t1);
					ecrirechaine(s,t1);
					ecrirefraction(f2,t1);
					afficher("",t1);
					comp++;
				 }
				 else{
					 JTextArea t1=new JTextArea(30,30);
					ecrirechaine("    C'est FAUX! \n\n",t1);
					ecrirechaine("    Calculez en donnant le résultat sous forme\n    de fraction irréductible :\n \n",t1);
					ecrirechaine("    ",t1);
					ecrirefraction(f1,t1);
					ecrirechaine(s,t1);
					ecrirefraction(f2,t1);
					afficher("",t1);
					comp++;
				 }
			}while(!bo&&comp<4);
			
		}
		static void calcul_mental(int n){
			int j=alea1(2);
			if (j==1){
			calcul_mental1(n);
			}
			else{
				calcul_mental2(n);
			}
		}
		public static void main(String[] args) {
					

			int n=0;
			while ( n<5)
			{
				String chaine = JOptionPane.showInputDialog(null,"Choisissez le niveau\n1: pour de petites fractions\n2: pour des plus grandes \n3: pour encore des plus grandes\n4: pour arrêter","CHOIX : ",JOptionPane.PLAIN_MESSAGE);
				try{n=Integer.parseInt(chaine);}catch(NumberFormatException e){n=4;}
				// Any choice other than 1, 2 or 3, including 4, a cancel or a text, ends the program.
				if (n==1){
				calcul_mental(10);
				}
				else if(n==2){
					
					calcul_mental(50);
					
				}
				else if(n==3){
					calcul_mental(100);
				}
				else{
					System.exit(0);
				}
				
			}
			System.exit(0);

		}
	}
