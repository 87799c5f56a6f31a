/*
 * Holds a fixed table of integer constants: int[] arrays of identifier values, and plain int
 * fields whose values are small positions inside those arrays. Nothing here computes anything. The
 * static block assigns every field once when the class is initialized, and callers read the fields
 * directly. These are blank finals rather than fields initialized at declaration, so they are not
 * compile-time constants: other classes read them at run time, and the first such read triggers
 * class initialization. An index works with an array only when it is below that array's length,
 * and nothing in this class checks which index goes with which array.
 */
package androidx.appcompat;

/**
 * The class is final, so it cannot be subclassed, and it declares no constructor, so it gets only
 * the implicit no-arg one. Every member is static, so an instance would carry no state of its own.
 */
public final class R$styleable {
   /**
    * Each int field from here on is assigned exactly once in the static block. Java rejects a
    * blank static final that is left unassigned or assigned twice, so adding, renaming or removing
    * a field here means editing the static block to match.
    */
   public static final int A;
   public static final int C1;
   public static final int S;
   public static final int S0;
   public static final int S1;
   public static final int T;
   public static final int T1;
   public static final int T2;
   public static final int U0;
   public static final int U2;
   public static final int V0;
   public static final int V1;
   public static final int C2;
   public static final int V2;
   public static final int W0;
   public static final int W1;
   public static final int X0;
   public static final int X1;
   public static final int Y1;
   public static final int Z;
   public static final int Z0;
   public static final int Z1;
   public static final int a;
   public static final int D;
   public static final int a0;
   public static final int a1;
   public static final int a2;
   public static final int b;
   public static final int b0;
   public static final int b2;
   public static final int c;
   public static final int c0;
   public static final int c2;
   public static final int d;
   public static final int D0;
   public static final int d0;
   public static final int d1;
   public static final int d2;
   public static final int e0;
   public static final int e1;
   public static final int e2;
   public static final int f;
   public static final int f0;
   public static final int f2;
   public static final int g;
   public static final int D2;
   public static final int g0;
   public static final int g1;
   public static final int g2;
   public static final int h;
   public static final int h0;
   public static final int h1;
   public static final int h2;
   public static final int i;
   public static final int i1;
   public static final int iIi;
   public static final int E0;
   public static final int ili;
   public static final int j;
   public static final int j0;
   public static final int j1;
   public static final int j2;
   public static final int k;
   public static final int k0;
   public static final int k1;
   public static final int k2;
   public static final int l;
   public static final int E2;
   public static final int l1;
   public static final int l1l1l1l1l1l1l1l1l1;
   public static final int l2;
   public static final int lIlIlI111l1I1;
   public static final int li111III;
   public static final int ll1l1l1l1lIlIlIlIlIlI;
   public static final int llIIIIIII11;
   public static final int lll111llll1lll1lll1lll1;
   public static final int llll111111lllll11111lll;
   public static final int llllIIII11;
   public static final int F0;
   public static final int llllIIIIII11;
   public static final int lllllIII11lll11ll;
   public static final int llllll111111IIIII;
   public static final int llllll1llllIII;
   public static final int llllllI1I1I1I11I;
   public static final int llllllII;
   public static final int llllllIII1I1I1I1I;
   public static final int lllllll1I1I1I1IllllI1I11I;
   public static final int lllllllllllllll;
   public static final int m;
   public static final int F2;
   public static final int m0;
   public static final int m1;
   public static final int m2;
   public static final int n0;
   public static final int n1;
   public static final int n2;
   public static final int o;
   public static final int o1;
   public static final int o2;
   public static final int p;
   public static final int G;
   public static final int p0;
   public static final int p1;
   public static final int p2;
   public static final int q;
   public static final int q0;
   public static final int q1;
   public static final int q2;
   public static final int r;
   public static final int r0;
   public static final int r1;
   public static final int A0;
   public static final int G0;
   public static final int r2;
   public static final int s;
   public static final int s0;
   public static final int s1;
   public static final int s2;
   public static final int t;
   public static final int t0;
   public static final int t1;
   public static final int t2;
   public static final int u;
   public static final int G1;
   public static final int u0;
   public static final int u1;
   public static final int u2;
   public static final int v;
   public static final int v1;
   public static final int v2;
   public static final int w;
   public static final int w0;
   public static final int w1;
   public static final int w2;
   public static final int G2;
   public static final int x;
   public static final int x0;
   public static final int x2;
   public static final int y;
   public static final int y0;
   public static final int y1;
   public static final int y2;
   public static final int z;
   public static final int z0;
   public static final int z1;
   public static final int H;
   public static final int z2;
   public static final int H0;
   public static final int H1;
   public static final int H2;
   public static final int I;
   public static final int I0;
   public static final int I1;
   public static final int A1;
   public static final int I1I1I11I1I1I1I1I;
   public static final int I2;
   public static final int II11llIII;
   public static final int III111llll;
   public static final int III1I1I1I1I1I1IllllllII1I1I1I1ll;
   public static final int IIII111I1I1I1I1I1I1lllll111lll11;
   public static final int IIII111llllllll1llll1l;
   public static final int IIIII11IIIIII1IIIIIlIII;
   public static final int IIIIII111111lllll;
   public static final int IIIIII1I1I1I1I11II1;
   public static final int A2;
   public static final int IIIIIII11;
   public static final int IIIIIIIIIIIIIII;
   public static final int IIIIIIlllllll1111;
   public static final int IIIIIIlllllllIIIllll11llll;
   public static final int IIIIIll11ll1l1l;
   public static final int IIIlll;
   public static final int IIIllll1;
   public static final int IIll11;
   public static final int Iil1;
   public static final int Iil1Iil1Iil1Iil1;
   public static final int B;
   public static final int Iil1l;
   public static final int Iil1ll;
   public static final int IlIlIIIlll;
   public static final int J0;
   public static final int J1;
   public static final int J2;
   public static final int K0;
   public static final int K1;
   public static final int K2;
   public static final int L0;
   public static final int B0;
   public static final int L1;
   public static final int M;
   public static final int M0;
   public static final int M1;
   public static final int M2;
   public static final int N;
   public static final int N0;
   public static final int N1;
   public static final int N2;
   public static final int O;
   public static final int B1;
   public static final int O0;
   public static final int O0O0O0O0O0O00O0O0OO0;
   public static final int O0O0O0O0O0O0O0O0O00O;
   public static final int O0O0O0O0O0O0O0O0O0O0;
   public static final int O0oO0oO0o;
   public static final int O1;
   public static final int OO000O0O0OO0O00O0;
   public static final int OO0O0O0o;
   public static final int OOO000OOO000OOO000000000O00O0;
   public static final int OOO00O0OO;
   public static final int B2;
   public static final int OOO00OO0O;
   public static final int OOO00OOO0O0O0O0O0000;
   public static final int OOO0O0000O0000000OO00;
   public static final int OOOO000OO00;
   public static final int OOOOO000O0O0OOOO0000;
   public static final int OOOOO00OO00OO00O0O0O0;
   public static final int OOOOO00OO0O0O0O0O00;
   public static final int OOOOO0O0O0OO0O0O0O00O0OO0;
   public static final int P;
   public static final int P0;
   public static final int C0;
   public static final int P1;
   public static final int P2;
   public static final int Q;
   public static final int Q0;
   public static final int Q1;
   public static final int Q2;
   public static final int R;
   public static final int R0;
   public static final int R1;
   public static final int R2;
   /**
    * From here on the fields are arrays. The final modifier fixes only the array reference, not
    * its elements, so any element written through one of these fields is seen by every reader of
    * the class.
    */
   public static final int[] O0OO0OO0Oo;
   public static final int[] llllIliIlllIliIlll;
   public static final int[] I1I1I1I1I1I1I1I1I1;
   public static final int[] lllllIIII11111lll;
   public static final int[] Iil1Iil1;
   public static final int[] e;
   public static final int[] n;
   public static final int[] C;
   public static final int[] E;
   public static final int[] F;
   public static final int[] J;
   public static final int[] I1I1I1lll11;
   public static final int[] K;
   public static final int[] L;
   public static final int[] U;
   public static final int[] V;
   public static final int[] W;
   public static final int[] X;
   public static final int[] Y;
   public static final int[] i0;
   public static final int[] l0;
   public static final int[] o0;
   public static final int[] IIIIIIlllllll1ll;
   public static final int[] v0;
   public static final int[] T0;
   public static final int[] Y0;
   public static final int[] b1;
   public static final int[] c1;
   public static final int[] f1;
   public static final int[] x1;
   public static final int[] D1;
   public static final int[] E1;
   public static final int[] F1;
   public static final int[] llll11lll1llll1;
   public static final int[] U1;
   public static final int[] i2;
   public static final int[] L2;
   public static final int[] O2;
   public static final int[] S2;
   public static final int[] IIIIIIIIllllllll;
   public static final int[] llllllIlllIllllll1lll;
   public static final int[] llllll1lll1ll1l1ll1l1l1l1l;
   public static final int[] OOOOO00O0O0O0O0O000O;
   public static final int[] O0O0O0O0O0O0O0;

   static {
      // This array has 29 entries, so its valid positions run from 0 to 28; lIlIlI111l1I1 = 28 and
      // K2 = 28 are the largest index values that fit it. Several of its values also appear in
      // IIIIIIIIllllllll and i2 at other positions, so a position that is valid here does not
      // select the same value in those arrays.
      O0OO0OO0Oo = new int[]{
         2130968628,
         2130968629,
         2130968630,
         2130968735,
         2130968736,
         2130968737,
         2130968738,
         2130968739,
         2130968740,
         2130968755,
         2130968761,
         2130968762,
         2130968773,
         2130968819,
         2130968824,
         2130968831,
         2130968832,
         2130968834,
         2130968846,
         2130968856,
         2130968941,
         2130968953,
         2130968974,
         2130968978,
         2130968979,
         2130969039,
         2130969042,
         2130969113,
         2130969123
      };
      // A = 119 and B = 120 exceed the length of every array in this class except n, which has 121
      // entries (positions 0 to 120), so these two values are in range only for n.
      A = 119;
      // Constants sharing a suffix often form consecutive runs: A0 through S0 take 4 to 22 without
      // a gap, and A2 through K2 take 18 to 28. As a result, a constant's alphabetical neighbours
      // often sit at neighbouring positions.
      A0 = 4;
      A1 = 2;
      A2 = 18;
      B = 120;
      B0 = 5;
      B1 = 3;
      B2 = 19;
      C0 = 6;
      C1 = 4;
      C2 = 20;
      // Many fields hold the same number (D, G, M, G1 and others are all 0). Each value is a
      // position within whichever array it is used with, so equal index values do not mean equal
      // selected entries.
      D = 0;
      D0 = 7;
      D2 = 21;
      E0 = 8;
      E2 = 22;
      F0 = 9;
      F2 = 23;
      G = 0;
      G0 = 10;
      G1 = 0;
      G2 = 24;
      H = 1;
      H0 = 11;
      H1 = 1;
      H2 = 25;
      I = 2;
      I0 = 12;
      I1 = 2;
      I1I1I11I1I1I1I1I = 1;
      I2 = 26;
      II11llIII = 17;
      III111llll = 27;
      III1I1I1I1I1I1IllllllII1I1I1I1ll = 4;
      IIII111I1I1I1I1I1I1lllll111lll11 = 5;
      IIII111llllllll1llll1l = 1;
      IIIII11IIIIII1IIIIIlIII = 1;
      IIIIII111111lllll = 0;
      IIIIII1I1I1I1I11II1 = 2;
      IIIIIII11 = 14;
      IIIIIIIIIIIIIII = 3;
      IIIIIIlllllll1111 = 2;
      IIIIIIlllllllIIIllll11llll = 0;
      IIIIIll11ll1l1l = 0;
      IIIlll = 12;
      IIIllll1 = 26;
      IIll11 = 3;
      Iil1 = 3;
      Iil1Iil1Iil1Iil1 = 0;
      Iil1l = 1;
      Iil1ll = 2;
      IlIlIIIlll = 13;
      J0 = 13;
      J1 = 3;
      J2 = 27;
      K0 = 14;
      K1 = 4;
      K2 = 28;
      L0 = 15;
      L1 = 5;
      // M through T take 0 to 7 in alphabetical order. If any one of these values is changed, it
      // stops naming the entry between its neighbours.
      M = 0;
      M0 = 16;
      M1 = 6;
      M2 = 0;
      N = 1;
      N0 = 17;
      N1 = 7;
      N2 = 4;
      O = 2;
      O0 = 18;
      O0O0O0O0O0O00O0O0OO0 = 1;
      O0O0O0O0O0O0O0O0O00O = 4;
      O0O0O0O0O0O0O0O0O0O0 = 3;
      O0oO0oO0o = 1;
      O1 = 8;
      OO000O0O0OO0O00O0 = 6;
      OO0O0O0o = 0;
      OOO000OOO000OOO000000000O00O0 = 2;
      OOO00O0OO = 2;
      OOO00OO0O = 20;
      OOO00OOO0O0O0O0O0000 = 7;
      OOO0O0000O0000000OO00 = 1;
      OOOO000OO00 = 22;
      OOOOO000O0O0OOOO0000 = 0;
      OOOOO00OO00OO00O0O0O0 = 3;
      OOOOO00OO0O0O0O0O00 = 5;
      OOOOO0O0O0OO0O0O0O00O0OO0 = 5;
      P = 3;
      P0 = 19;
      P1 = 9;
      P2 = 0;
      Q = 4;
      Q0 = 20;
      Q1 = 10;
      Q2 = 1;
      R = 5;
      R0 = 21;
      R1 = 11;
      R2 = 2;
      S = 6;
      S0 = 22;
      S1 = 12;
      T = 7;
      T1 = 13;
      T2 = 0;
      U0 = 1;
      U2 = 1;
      V0 = 5;
      V1 = 0;
      V2 = 2;
      W0 = 7;
      W1 = 1;
      X0 = 8;
      X1 = 2;
      Y1 = 3;
      Z = 0;
      Z0 = 0;
      Z1 = 4;
      a = 3;
      a0 = 1;
      a1 = 2;
      a2 = 5;
      b = 4;
      b0 = 2;
      b2 = 6;
      c = 5;
      c0 = 3;
      c2 = 7;
      d = 6;
      d0 = 4;
      d1 = 0;
      d2 = 8;
      e0 = 5;
      e1 = 1;
      e2 = 9;
      f = 1;
      f0 = 6;
      f2 = 10;
      g = 2;
      g0 = 7;
      g1 = 0;
      g2 = 11;
      h = 3;
      h0 = 8;
      h1 = 1;
      h2 = 12;
      i = 4;
      i1 = 2;
      iIi = 2;
      ili = 1;
      j = 5;
      j0 = 0;
      j1 = 3;
      // Alphabetical order is not position order here: a2 through h2 run 5 to 12, j2 is 0, and k2
      // through z2 restart at 2 and climb to 17. So n2 = 5 and a2 = 5 are equal values despite
      // their distance in the alphabet.
      j2 = 0;
      k = 6;
      k0 = 3;
      k1 = 4;
      k2 = 2;
      l = 8;
      l1 = 5;
      l1l1l1l1l1l1l1l1l1 = 1;
      l2 = 3;
      lIlIlI111l1I1 = 28;
      li111III = 7;
      ll1l1l1l1lIlIlIlIlIlI = 0;
      llIIIIIII11 = 10;
      lll111llll1lll1lll1lll1 = 0;
      llll111111lllll11111lll = 4;
      llllIIII11 = 25;
      llllIIIIII11 = 9;
      lllllIII11lll11ll = 0;
      llllll111111IIIII = 3;
      llllll1llllIII = 0;
      llllllI1I1I1I11I = 2;
      llllllII = 15;
      llllllIII1I1I1I1I = 0;
      lllllll1I1I1I1IllllI1I11I = 3;
      lllllllllllllll = 2;
      m = 9;
      m0 = 0;
      m1 = 6;
      m2 = 4;
      n0 = 1;
      n1 = 7;
      n2 = 5;
      o = 0;
      o1 = 8;
      o2 = 6;
      p = 1;
      p0 = 0;
      p1 = 9;
      p2 = 7;
      // q = 80, and r through z run 110 to 118. Like A and B, these exceed every array length
      // except the 121 entries of n.
      q = 80;
      q0 = 1;
      q1 = 10;
      q2 = 8;
      r = 110;
      r0 = 2;
      r1 = 11;
      r2 = 9;
      s = 111;
      s0 = 3;
      s1 = 12;
      s2 = 10;
      t = 112;
      t0 = 4;
      t1 = 13;
      t2 = 11;
      u = 113;
      u0 = 5;
      u1 = 14;
      u2 = 12;
      v = 114;
      v1 = 15;
      v2 = 13;
      w = 115;
      w0 = 0;
      w1 = 16;
      w2 = 14;
      x = 116;
      x0 = 1;
      x2 = 15;
      y = 117;
      y0 = 2;
      y1 = 0;
      y2 = 16;
      z = 118;
      z0 = 3;
      z1 = 1;
      z2 = 17;
      // Single-entry arrays, this one and also IIIIIIlllllll1ll, C, b1 and E1, accept only
      // position 0. Any index above 0 used with them throws ArrayIndexOutOfBoundsException.
      I1I1I1lll11 = new int[]{16842931};
      IIIIIIlllllll1ll = new int[]{16843071};
      // A zero-length array has no valid position at all. It can be passed along or iterated as
      // empty, but indexing it with any constant, including 0, throws
      // ArrayIndexOutOfBoundsException.
      llll11lll1llll1 = new int[0];
      // Shares five of its six values with O0OO0OO0Oo, but at different positions. For example,
      // 2130968819 is at position 3 here and at position 13 there.
      IIIIIIIIllllllll = new int[]{2130968628, 2130968629, 2130968712, 2130968819, 2130969042, 2130969123};
      llllllIlllIllllll1lll = new int[]{2130968780, 2130968847};
      llllll1lll1ll1l1ll1l1l1l1l = new int[]{16842994, 2130968665, 2130968666, 2130968932, 2130968933, 2130968950, 2130969012, 2130969016};
      // Holds the same six values in the same order as D1, but it is a separate array object. An
      // index valid for one is valid for the other, yet a write into one leaves the other
      // unchanged.
      OOOOO00O0O0O0O0O000O = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
      O0O0O0O0O0O0O0 = new int[]{16842960, 16843161};
      // Like every array in this block, this one lists its values in ascending order. Inserting a
      // value shifts all later positions up by one, so each index constant that pointed past the
      // insertion point would then select its former neighbour.
      llllIliIlllIliIlll = new int[]{16843161, 16843849, 16843850, 16843851};
      I1I1I1I1I1I1I1I1I1 = new int[]{16843033, 2130969026, 2130969111, 2130969112};
      lllllIIII11111lll = new int[]{16843074, 2130969108, 2130969109, 2130969110};
      Iil1Iil1 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
      // Eleven entries, positions 0 to 10. Its first value also opens Iil1Iil1, and its last two
      // also end U1, so those values appear in three arrays at three different positions.
      e = new int[]{
         16842804,
         2130968622,
         2130968623,
         2130968624,
         2130968625,
         2130968626,
         2130968801,
         2130968804,
         2130968864,
         2130968928,
         2130969076
      };
      // The largest array here, with 121 entries. Its values climb with gaps (2130968588 is
      // followed by 2130968590), so a value's position cannot be worked out by subtracting a base
      // from it. The index has to come from a constant.
      n = new int[]{
         16842839,
         16842926,
         2130968576,
         2130968577,
         2130968578,
         2130968579,
         2130968580,
         2130968581,
         2130968582,
         2130968583,
         2130968584,
         2130968585,
         2130968586,
         2130968587,
         2130968588,
         2130968590,
         2130968591,
         2130968592,
         2130968593,
         2130968594,
         2130968595,
         2130968596,
         2130968597,
         2130968598,
         2130968599,
         2130968600,
         2130968601,
         2130968602,
         2130968603,
         2130968604,
         2130968605,
         2130968606,
         2130968609,
         2130968612,
         2130968613,
         2130968614,
         2130968615,
         2130968621,
         2130968644,
         2130968659,
         2130968660,
         2130968661,
         2130968662,
         2130968663,
         2130968668,
         2130968669,
         2130968680,
         2130968685,
         2130968718,
         2130968719,
         2130968720,
         2130968721,
         2130968722,
         2130968723,
         2130968724,
         2130968725,
         2130968726,
         2130968729,
         2130968747,
         2130968758,
         2130968759,
         2130968760,
         2130968763,
         2130968765,
         2130968768,
         2130968769,
         2130968770,
         2130968771,
         2130968772,
         2130968831,
         2130968845,
         2130968930,
         2130968931,
         2130968934,
         2130968935,
         2130968936,
         2130968937,
         2130968938,
         2130968939,
         2130968940,
         2130968962,
         2130968963,
         2130968964,
         2130968973,
         2130968975,
         2130968983,
         2130968984,
         2130968985,
         2130968986,
         2130969003,
         2130969004,
         2130969005,
         2130969006,
         2130969023,
         2130969024,
         2130969047,
         2130969087,
         2130969088,
         2130969089,
         2130969090,
         2130969092,
         2130969093,
         2130969094,
         2130969095,
         2130969098,
         2130969099,
         2130969125,
         2130969126,
         2130969127,
         2130969128,
         2130969139,
         2130969141,
         2130969142,
         2130969143,
         2130969144,
         2130969145,
         2130969146,
         2130969147,
         2130969148,
         2130969149,
         2130969150
      };
      C = new int[]{2130968616};
      E = new int[]{16843173, 16843551, 2130968617};
      F = new int[]{16843015, 2130968670, 2130968671};
      J = new int[]{2130968862, 2130969033};
      K = new int[]{16842931, 2130968867, 2130968868, 2130968869, 2130968913, 2130968922, 2130968923};
      L = new int[]{2130968619, 2130968620, 2130968633, 2130968717, 2130968766, 2130968816, 2130969022, 2130969104};
      U = new int[]{2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811};
      // Ten entries, positions 0 to 9. Five values from the lower band are followed by five from
      // the higher band, and that split holds in most mixed arrays here because of the ascending
      // order.
      V = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968803, 2130968812, 2130968813, 2130968814, 2130969134};
      // Twelve entries, all in the lower band, at positions 0 to 11.
      W = new int[]{
         16843165,
         16843166,
         16843169,
         16843170,
         16843171,
         16843172,
         16843265,
         16843275,
         16844048,
         16844049,
         16844050,
         16844051
      };
      X = new int[]{16843173, 16844052};
      Y = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968762, 2130968764, 2130968948, 2130969009};
      i0 = new int[]{16842931, 16842996, 16842997, 16843137};
      l0 = new int[]{16843436, 16843437};
      o0 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
      // Twenty-three entries, positions 0 to 22. The A0 through S0 run (4 to 22) ends exactly at
      // this array's last position, while A2 and higher values in the 18 to 28 run partly fall
      // outside it.
      v0 = new int[]{
         16842754,
         16842766,
         16842960,
         16843014,
         16843156,
         16843230,
         16843231,
         16843233,
         16843234,
         16843235,
         16843236,
         16843237,
         16843375,
         2130968589,
         2130968607,
         2130968608,
         2130968618,
         2130968734,
         2130968840,
         2130968841,
         2130968956,
         2130969008,
         2130969129
      };
      T0 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130968976, 2130969037};
      Y0 = new int[]{16843126, 16843465, 2130968957};
      b1 = new int[]{2130969028};
      c1 = new int[]{2130968958, 2130968961};
      // Seventeen entries, positions 0 to 16. Values above 16, such as II11llIII = 17 or z2 = 17,
      // are out of range for it.
      f1 = new int[]{
         16842970,
         16843039,
         16843296,
         16843364,
         2130968705,
         2130968730,
         2130968756,
         2130968817,
         2130968842,
         2130968865,
         2130968980,
         2130968981,
         2130969001,
         2130969002,
         2130969038,
         2130969043,
         2130969140
      };
      x1 = new int[]{16842930, 16843126, 16843131, 16843362, 2130968974};
      // Same six values as OOOOO00O0O0O0O0O000O; see that array for how the two relate.
      D1 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
      E1 = new int[]{16843161};
      // Fourteen entries, positions 0 to 13. Its third value, 16843074, is also the first value of
      // lllllIIII11111lll, so the same value sits at position 2 here and position 0 there.
      F1 = new int[]{16843044, 16843045, 16843074, 2130969011, 2130969025, 2130969045, 2130969046, 2130969048, 2130969105, 2130969106, 2130969107, 2130969131, 2130969132, 2130969133};
      U1 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 2130968804, 2130969076};
      // Twenty-nine entries, the same length as O0OO0OO0Oo, and the two share ten values at
      // shifted positions. For example, 2130968735 is at position 5 here and at position 3 there,
      // so the same index selects different values in each array.
      i2 = new int[]{16842927, 16843072, 2130968664, 2130968713, 2130968714, 2130968735, 2130968736, 2130968737, 2130968738, 2130968739, 2130968740, 2130968941, 2130968942, 2130968946, 2130968951, 2130968952, 2130968974, 2130969039, 2130969040, 2130969041, 2130969113, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122};
      L2 = new int[]{16842752, 16842970, 2130968959, 2130968960, 2130969103};
      O2 = new int[]{16842964, 2130968631, 2130968632};
      // Last assignment in the static block. When the block completes, class initialization is
      // done and every field keeps the value set above for the life of the class. If the block
      // threw instead, the first access would fail with ExceptionInInitializerError and later
      // accesses with NoClassDefFoundError.
      S2 = new int[]{16842960, 16842994, 16842995};
   }
}
