/*
 * Runs one fixed Boolean network over the fields of a shared CipherState, rewriting many of them
 * in place through a long straight-line chain of AND, OR, XOR and AND-NOT steps. SboxRound keeps
 * the state object it was built with, and process reads and writes that object directly, so any
 * other holder of the same CipherState sees the results. The same fields act as inputs, scratch
 * values and outputs, and many are overwritten several times, so the order of the statements is
 * part of the computation: moving one step changes which value a later step reads. There are no
 * loops, branches or table lookups, so every call does the same work whatever the values are.
 */
package unnamed;

/**
 * Package-private and final, so instances can only be made by code in this package through the
 * two-argument constructor, because the one-argument constructor is private.
 */
final class SboxRound implements BlockCipherEngine {

    /**
     * Holds the mutable state that each round reads and overwrites; it is set in the constructor
     * and never reassigned here, so every call on one instance works on the same object.
     */
    private CipherState cipherEngineState;

    /**
     * Stores the reference exactly as given. Nothing checks for null, so a null state is accepted
     * here and only fails later, with a NullPointerException at the first field read in
     * process.
     */
    private SboxRound(CipherState cipherState) {
        this.cipherEngineState = cipherState;
    }

    /**
     * The package-visible way to create an instance; it forwards the state to the private
     * constructor, which is the only place the field is assigned.
     */
    SboxRound(CipherState cipherState, byte unused) {
        this(cipherState);
    }

    /**
     * Applies the whole network once to cipherEngineState. Results are left in the state's fields
     * rather than returned, so callers read them from the state afterwards. Outputs such as h, L
     * and z also feed later steps as inputs, so two calls in a row apply the network twice and do
     * not give the same state as one call.
     */
    @Override
    public final void process(final byte[] data, final byte[] key)
    {
        // Caches the field in a local; the reference does not change during the call, so every
        // step below reads and writes the same object.
        CipherState cES = this.cipherEngineState;

        // Each operator works bit by bit, so every bit position is computed on its own. x & ~y
        // keeps the bits of x where y is 0: with D = 1100 and T = 1010 this gives bo = 0100.
        cES.bo = cES.D & ~cES.T;
        // The bo just formed is folded into bT at once, because the next step overwrites bo with
        // ab | T; with the two steps swapped, bT would take the wrong term.
        cES.bT = cES.bo ^ cES.bT;
        cES.bo = cES.ab | cES.T;
        cES.bo = cES.aZ ^ cES.bo;
        // aK is taken before T, D or ab change, so bL and az below still see the values the round
        // started with; in the running example 1010 ^ 1100 gives aK = 0110.
        cES.aK = cES.T ^ cES.D;
        cES.bL = cES.aK ^ cES.ab;
        cES.az = cES.aK & ~cES.ab;
        cES.bJ = cES.T & cES.D;
        // These two steps together give bK = bJ ^ (bJ & ~ab), which equals bJ & ab. With T = 1010
        // and D = 1100, bJ = 1000; if ab = 0000, the first step gives 1000 and the XOR gives 0000,
        // matching bJ & ab.
        cES.bK = cES.bJ & ~cES.ab;
        cES.bK = cES.bJ ^ cES.bK;
        // cd and bi are both built from ab | bJ; cd is then XORed with aZ while bi keeps the plain
        // OR for its later use with L.
        cES.cd = cES.ab | cES.bJ;
        cES.cd = cES.aZ ^ cES.cd;
        cES.bi = cES.ab | cES.bJ;
        cES.ba = cES.D & ~cES.bJ;
        cES.ap = cES.ab | cES.ba;
        cES.ap = cES.aZ ^ cES.ap;
        cES.ci = cES.bJ & ~cES.ab;
        cES.ci = cES.T ^ cES.ci;
        cES.bz = cES.bJ & ~cES.ab;
        cES.bz = cES.D ^ cES.bz;
        // Starts a group that reads only aE, I, aV, au, aW and Y, none of which the steps above
        // have written, so this group does not depend on the results of the opening steps.
        cES.aE = cES.aE & ~cES.I;
        cES.aE = cES.aV ^ cES.aE;
        cES.au = cES.I | cES.au;
        cES.au = cES.aW ^ cES.au;
        cES.au = cES.Y & ~cES.au;
        cES.au = cES.aE ^ cES.au;
        // The form x = t ^ x folds a new term into an existing field. Folding the same term twice
        // would cancel it, so each fold happens exactly once per call.
        cES.h = cES.au ^ cES.h;
        // au is reused as scratch right after its value has been folded into h; that value is lost
        // here, which is why the fold must come first.
        cES.au = cES.A & cES.I;
        cES.au = cES.c ^ cES.au;
        // The XOR chain carries one new term through bD, av and aH into z, so each of these four
        // fields changes in sequence; z then serves as a mask in many steps below.
        cES.bD = cES.au ^ cES.bD;
        cES.av = cES.bD ^ cES.av;
        cES.aH = cES.av ^ cES.aH;
        cES.z = cES.aH ^ cES.z;
        // aH is r & ~z. The next three steps build (z | r) ^ r, which equals z & ~r: with z = 1
        // and r = 0 the result is 1, with z = 1 and r = 1 it is 0. The result is then masked by H
        // and cleared where j is set.
        cES.aH = cES.r & ~cES.z;
        cES.av = cES.z | cES.r;
        cES.bD = cES.z | cES.r;
        cES.bD = cES.r ^ cES.bD;
        cES.bD = cES.H & ~cES.bD;
        cES.bD = cES.bD & ~cES.j;
        cES.bc = cES.z | cES.bc;
        cES.bn = cES.bn & ~cES.I;
        cES.bn = cES.bZ ^ cES.bn;
        cES.bC = cES.bn ^ cES.bC;
        cES.af = cES.bC ^ cES.af;
        // bC is af & P, read from the af updated just above; bR, bn, bZ and later terms all build
        // on this one value.
        cES.bC = cES.af & cES.P;
        cES.bR = cES.bC ^ cES.bR;
        cES.bR = cES.bR | cES.d;
        cES.bR = cES.af ^ cES.bR;
        cES.bn = cES.H & cES.bC;
        cES.bn = cES.bC ^ cES.bn;
        cES.aY = cES.bn ^ cES.aY;
        cES.aY = cES.z | cES.aY;
        // Since bC = af & P, the term P & ~bC reduces to P & ~af. For example, P = 1 and af = 1
        // give bC = 1 and bn = 0, while P = 1 and af = 0 give bn = 1.
        cES.bn = cES.P & ~cES.bC;
        cES.bZ = cES.H & ~cES.bn;
        cES.au = cES.H & ~cES.bn;
        cES.au = cES.d & ~cES.au;
        cES.aE = cES.bn ^ cES.H;
        cES.aW = cES.P & ~cES.af;
        cES.aW = cES.H & cES.aW;
        cES.aV = cES.d & ~cES.aW;
        cES.bp = cES.af ^ cES.bp;
        cES.aw = cES.bp | cES.d;
        cES.aw = cES.z | cES.aw;
        cES.aw = cES.bp ^ cES.aw;
        cES.aw = cES.X | cES.aw;
        // bp is rebuilt here as H & af. The value folded in by the earlier XOR survives only
        // through aw, so aw has to be finished before this step.
        cES.bp = cES.H & cES.af;
        cES.ae = cES.bp & ~cES.d;
        cES.bu = cES.af & ~cES.P;
        cES.bY = cES.bu ^ cES.bY;
        cES.bu = cES.d & cES.bY;
        cES.bu = cES.z | cES.bu;
        cES.bI = cES.af | cES.P;
        cES.ao = cES.bI ^ cES.ao;
        cES.au = cES.ao ^ cES.au;
        cES.aY = cES.au ^ cES.aY;
        cES.aV = cES.bI ^ cES.aV;
        cES.aV = cES.aV & ~cES.z;
        cES.au = cES.d & ~cES.af;
        // ao = af ^ P becomes a shared subterm; aD, bN, bZ, bu and bO all mix it in below, so
        // changing it changes all of them.
        cES.ao = cES.af ^ cES.P;
        cES.aD = cES.H & cES.ao;
        cES.aD = cES.bn ^ cES.aD;
        cES.aD = cES.d & ~cES.aD;
        cES.aD = cES.bp ^ cES.aD;
        cES.aD = cES.aD & ~cES.z;
        cES.aD = cES.ae ^ cES.aD;
        cES.aD = cES.X | cES.aD;
        cES.aD = cES.aY ^ cES.aD;
        // aD is complete at this point and is folded into bb; bb is later used as a mask when the
        // terms built on A are formed.
        cES.bb = cES.aD ^ cES.bb;
        cES.bN = cES.ao ^ cES.bN;
        cES.bN = cES.bN ^ cES.d;
        cES.bZ = cES.ao ^ cES.bZ;
        cES.bZ = cES.bZ & ~cES.d;
        cES.bZ = cES.aE ^ cES.bZ;
        cES.bc = cES.bZ ^ cES.bc;
        cES.bZ = cES.d & cES.ao;
        cES.bZ = cES.aE ^ cES.bZ;
        cES.aV = cES.bZ ^ cES.aV;
        cES.bZ = cES.H & cES.ao;
        cES.bZ = cES.bC ^ cES.bZ;
        cES.bZ = cES.bZ | cES.d;
        cES.bZ = cES.bY ^ cES.bZ;
        cES.bu = cES.bZ ^ cES.bu;
        cES.bu = cES.bu & ~cES.X;
        cES.bu = cES.bc ^ cES.bu;
        // a takes its new value here; the terms built further down from a, together with ak, G and
        // bm, read this updated value rather than the one a had on entry.
        cES.a = cES.bu ^ cES.a;
        cES.bu = cES.H & ~cES.ao;
        cES.bu = cES.bI ^ cES.bu;
        cES.bu = cES.bu | cES.d;
        cES.bu = cES.aW ^ cES.bu;
        cES.bu = cES.bu & ~cES.z;
        cES.bu = cES.bN ^ cES.bu;
        cES.aw = cES.bu ^ cES.aw;
        cES.o = cES.aw ^ cES.o;
        cES.bO = cES.ao ^ cES.bO;
        cES.au = cES.bO ^ cES.au;
        cES.au = cES.z | cES.au;
        cES.au = cES.bR ^ cES.au;
        cES.au = cES.au | cES.X;
        cES.au = cES.aV ^ cES.au;
        cES.K = cES.au ^ cES.K;
        cES.au = cES.g | cES.K;
        // Opens a group that reads ah, bA and s, none of which the steps above have written, and
        // then derives W, which masks the next several terms.
        cES.ah = cES.bA | cES.ah;
        cES.ah = cES.s ^ cES.ah;
        cES.W = cES.ah ^ cES.W;
        cES.as = cES.as & cES.W;
        cES.as = cES.bt ^ cES.as;
        cES.bU = cES.W & ~cES.bU;
        cES.bU = cES.bs ^ cES.bU;
        cES.bU = cES.bU & ~cES.aI;
        cES.bB = cES.W & ~cES.bB;
        cES.bB = cES.bX ^ cES.bB;
        cES.aP = cES.W & ~cES.aP;
        cES.aP = cES.bk ^ cES.aP;
        cES.aP = cES.aI | cES.aP;
        cES.aP = cES.as ^ cES.aP;
        // L gets its new value from aP here; the long stretch that follows reads this L. L is
        // rewritten once more, from aR after O is formed, near the end of the round.
        cES.L = cES.aP ^ cES.L;
        cES.aP = cES.L | cES.aZ;
        cES.aP = cES.cb ^ cES.aP;
        cES.aP = cES.h & ~cES.aP;
        cES.bL = cES.bL ^ cES.L;
        cES.cb = cES.L & ~cES.bQ;
        cES.cb = cES.bK ^ cES.cb;
        cES.as = cES.cb & cES.h;
        cES.as = cES.cb ^ cES.as;
        cES.as = cES.aj & ~cES.as;
        cES.bi = cES.L | cES.bi;
        cES.bi = cES.az ^ cES.bi;
        cES.bi = cES.h & cES.bi;
        cES.cd = cES.cd & ~cES.L;
        cES.cd = cES.aL ^ cES.cd;
        cES.cd = cES.h & ~cES.cd;
        cES.bo = cES.L & ~cES.bo;
        cES.bo = cES.bQ ^ cES.bo;
        cES.cd = cES.bo ^ cES.cd;
        cES.cc = cES.cc & ~cES.L;
        cES.cc = cES.ab ^ cES.cc;
        cES.aP = cES.cc ^ cES.aP;
        cES.aP = cES.aj & cES.aP;
        cES.bK = cES.bK & ~cES.L;
        cES.bK = cES.bJ ^ cES.bK;
        cES.bK = cES.h & ~cES.bK;
        cES.bK = cES.bL ^ cES.bK;
        cES.aP = cES.bK ^ cES.aP;
        cES.c = cES.aP ^ cES.c;
        // aP, bK and cc all start as bF | c, and bo becomes (c | bF) ^ bF, which is c & ~bF. With
        // c = 1 and bF = 0: aP = bK = cc = 1, bL = 0 and bo = 1.
        cES.aP = cES.bF | cES.c;
        cES.bK = cES.bF | cES.c;
        cES.bL = cES.bF & ~cES.c;
        cES.cc = cES.bF | cES.c;
        cES.bo = cES.c | cES.bF;
        cES.bo = cES.bF ^ cES.bo;
        cES.aZ = cES.L | cES.aZ;
        cES.aZ = cES.bT ^ cES.aZ;
        cES.ap = cES.L | cES.ap;
        cES.ap = cES.bQ ^ cES.ap;
        cES.bi = cES.ap ^ cES.bi;
        cES.ap = cES.v & ~cES.L;
        cES.bQ = cES.bQ & ~cES.L;
        cES.bQ = cES.ci ^ cES.bQ;
        // ci starts as L | f, and v & ci is stored twice, in bT and aL; then (L | f) & ~f reduces
        // ci to L & ~f before it is folded into bT.
        cES.ci = cES.L | cES.f;
        cES.bT = cES.v & cES.ci;
        cES.aL = cES.v & cES.ci;
        cES.ci = cES.ci & ~cES.f;
        cES.bT = cES.ci ^ cES.bT;
        cES.bT = cES.D & ~cES.bT;
        cES.ci = cES.v & ~cES.L;
        cES.cb = cES.v & cES.L;
        cES.bk = cES.f & ~cES.L;
        cES.aL = cES.bk ^ cES.aL;
        cES.aX = cES.aL ^ cES.aX;
        cES.aX = cES.aG & cES.aX;
        cES.bk = cES.v & cES.bk;
        cES.bk = cES.f ^ cES.bk;
        cES.aL = cES.L & cES.f;
        cES.cb = cES.aL ^ cES.cb;
        cES.cb = cES.D & ~cES.cb;
        cES.cb = cES.bk ^ cES.cb;
        cES.bX = cES.v & cES.aL;
        cES.bX = cES.D & ~cES.bX;
        cES.bX = cES.bq ^ cES.bX;
        cES.aX = cES.bX ^ cES.aX;
        // bX must read aX before the next step overwrites aX with br & aX; each result keeps the
        // value it needs.
        cES.bX = cES.aX | cES.br;
        cES.aX = cES.br & cES.aX;
        cES.bq = cES.v & ~cES.aL;
        cES.bq = cES.D & ~cES.bq;
        cES.bs = cES.v & ~cES.aL;
        cES.bs = cES.L ^ cES.bs;
        cES.aS = cES.bs ^ cES.aS;
        cES.aS = cES.aG & ~cES.aS;
        cES.ci = cES.aL ^ cES.ci;
        cES.bs = cES.D & cES.ci;
        cES.bs = cES.bk ^ cES.bs;
        cES.bs = cES.aG & ~cES.bs;
        cES.ci = cES.D & cES.ci;
        cES.aL = cES.f & ~cES.aL;
        cES.ap = cES.aL ^ cES.ap;
        cES.ci = cES.ap ^ cES.ci;
        cES.ci = cES.aG & ~cES.ci;
        cES.ci = cES.cb ^ cES.ci;
        cES.aL = cES.v & ~cES.aL;
        cES.aL = cES.L ^ cES.aL;
        cES.bT = cES.aL ^ cES.bT;
        cES.aS = cES.bT ^ cES.aS;
        cES.bT = cES.aS | cES.br;
        cES.bT = cES.ci ^ cES.bT;
        cES.bT = cES.bT ^ cES.W;
        cES.cc = cES.bT & ~cES.cc;
        cES.aS = cES.br & cES.aS;
        cES.aS = cES.ci ^ cES.aS;
        cES.I = cES.aS ^ cES.I;
        cES.aS = cES.bo & ~cES.I;
        cES.bq = cES.aL ^ cES.bq;
        cES.bs = cES.bq ^ cES.bs;
        cES.aX = cES.bs ^ cES.aX;
        // aa is updated here and later masks the at, bl, au and ce terms, so those must stay after
        // this step.
        cES.aa = cES.aX ^ cES.aa;
        cES.bX = cES.bs ^ cES.bX;
        cES.ak = cES.bX ^ cES.ak;
        cES.bX = cES.ak & ~cES.a;
        cES.bX = cES.a ^ cES.bX;
        cES.bs = cES.ak & cES.a;
        cES.aK = cES.L | cES.aK;
        cES.aK = cES.bz ^ cES.aK;
        cES.aK = cES.h & ~cES.aK;
        cES.aK = cES.bQ ^ cES.aK;
        cES.as = cES.aK ^ cES.as;
        cES.w = cES.as ^ cES.w;
        cES.aU = cES.L | cES.aU;
        cES.aU = cES.az ^ cES.aU;
        cES.aU = cES.h & ~cES.aU;
        cES.aU = cES.ba ^ cES.aU;
        cES.aU = cES.aj & ~cES.aU;
        cES.aU = cES.bi ^ cES.aU;
        cES.e = cES.aU ^ cES.e;
        // These terms are the basic pairings of e and u: aU = e & u, bi and as = u & ~e, ba and aX
        // = e & ~u, bQ = e ^ u, bz = e | u. With e = 1 and u = 0: aU = 0, bi = 0, ba = 1, as = 0,
        // bQ = 1, bz = 1, aX = 1.
        cES.aU = cES.e & cES.u;
        cES.bi = cES.u & ~cES.aU;
        cES.ba = cES.e & ~cES.u;
        cES.az = cES.ba & ~cES.K;
        cES.as = cES.u & ~cES.e;
        cES.aK = cES.K & cES.as;
        cES.bQ = cES.e ^ cES.u;
        cES.bz = cES.u | cES.e;
        cES.aX = cES.bz & ~cES.u;
        cES.bJ = cES.L | cES.bJ;
        cES.bJ = cES.bj ^ cES.bJ;
        cES.bJ = cES.bJ & cES.h;
        cES.bJ = cES.aZ ^ cES.bJ;
        cES.bJ = cES.bJ & cES.aj;
        cES.bJ = cES.cd ^ cES.bJ;
        cES.q = cES.bJ ^ cES.q;
        cES.bd = cES.W & ~cES.bd;
        cES.bd = cES.n ^ cES.bd;
        cES.bd = cES.aI | cES.bd;
        cES.bh = cES.W & cES.bh;
        cES.bh = cES.bg ^ cES.bh;
        cES.bU = cES.bh ^ cES.bU;
        cES.p = cES.bU ^ cES.p;
        cES.bU = cES.p ^ cES.N;
        cES.bh = cES.bU & cES.F;
        cES.bh = cES.bV ^ cES.bh;
        cES.at = cES.bh ^ cES.at;
        cES.bh = cES.p & ~cES.aj;
        cES.bV = cES.aj | cES.bh;
        cES.bV = cES.bV & ~cES.N;
        cES.bg = cES.bh & ~cES.N;
        cES.bg = cES.bh ^ cES.bg;
        cES.bg = cES.bg & cES.F;
        cES.n = cES.bh ^ cES.N;
        cES.n = cES.F & cES.n;
        cES.bh = cES.N | cES.bh;
        cES.bJ = cES.p ^ cES.aj;
        cES.bG = cES.bJ ^ cES.bG;
        cES.cd = cES.p & ~cES.N;
        cES.aq = cES.cd ^ cES.aq;
        cES.aq = cES.aq & ~cES.x;
        cES.cd = cES.p & ~cES.N;
        cES.cd = cES.bJ ^ cES.cd;
        cES.cd = cES.cd & cES.F;
        cES.cd = cES.bV ^ cES.cd;
        cES.cd = cES.x | cES.cd;
        cES.bV = cES.p | cES.aj;
        cES.aZ = cES.F & ~cES.bV;
        cES.aZ = cES.bU ^ cES.aZ;
        cES.aB = cES.aZ ^ cES.aB;
        cES.bV = cES.N | cES.bV;
        cES.bV = cES.p ^ cES.bV;
        cES.aZ = cES.aj & ~cES.p;
        cES.bU = cES.aj & ~cES.aZ;
        cES.bU = cES.N | cES.bU;
        cES.bU = cES.aZ ^ cES.bU;
        cES.bU = cES.F & cES.bU;
        cES.bU = cES.bJ ^ cES.bU;
        cES.ce = cES.bU ^ cES.ce;
        cES.ay = cES.aZ ^ cES.ay;
        cES.ay = cES.ay & ~cES.x;
        cES.ay = cES.bg ^ cES.ay;
        cES.ay = cES.h & ~cES.ay;
        cES.ay = cES.aB ^ cES.ay;
        cES.G = cES.ay ^ cES.G;
        // ay = G & ~q, and aB = G & ~ay reduces to G & q, the same value bU gets two steps later.
        // With G = 1 and q = 0: ay = 1 and aB = 0; with G = 1 and q = 1: ay = 0 and aB = 1.
        cES.ay = cES.G & ~cES.q;
        cES.aB = cES.G & ~cES.ay;
        cES.bg = cES.a | cES.G;
        cES.bU = cES.G & cES.q;
        cES.bJ = cES.bU & cES.a;
        cES.bj = cES.q | cES.G;
        // bq = q & ~G, so bq | G gives q | G, the same value bj already holds; ci = q ^ G then
        // covers the remaining mix.
        cES.bq = cES.q & ~cES.G;
        cES.aL = cES.bq | cES.G;
        cES.ci = cES.q ^ cES.G;
        cES.cb = cES.a | cES.ci;
        cES.aZ = cES.N | cES.aZ;
        cES.n = cES.aZ ^ cES.n;
        cES.bM = cES.n ^ cES.bM;
        cES.bM = cES.h & cES.bM;
        cES.bM = cES.ce ^ cES.bM;
        cES.Y = cES.bM ^ cES.Y;
        cES.bM = cES.p & cES.aj;
        cES.bh = cES.bM ^ cES.bh;
        cES.bh = cES.F | cES.bh;
        cES.bh = cES.by ^ cES.bh;
        cES.aQ = cES.bh ^ cES.aQ;
        cES.aQ = cES.aQ & cES.h;
        cES.aQ = cES.at ^ cES.aQ;
        cES.C = cES.aQ ^ cES.C;
        // Combinations of C, g and K are prepared here for the ai-masked terms further down; ce
        // and by both end up as g & ~C & ~K, but they are changed by different steps afterwards.
        cES.aQ = cES.C | cES.g;
        cES.aQ = cES.K & ~cES.aQ;
        cES.at = cES.C | cES.K;
        cES.bh = cES.C | cES.g;
        cES.by = cES.g & ~cES.C;
        cES.ce = cES.by & ~cES.K;
        cES.by = cES.by & ~cES.K;
        cES.n = cES.g & ~cES.C;
        cES.bM = cES.bM & ~cES.N;
        cES.aZ = cES.bM & cES.F;
        cES.aZ = cES.bG ^ cES.aZ;
        cES.aq = cES.aZ ^ cES.aq;
        cES.aq = cES.h & ~cES.aq;
        cES.bM = cES.F & ~cES.bM;
        cES.bM = cES.bV ^ cES.bM;
        cES.cd = cES.bM ^ cES.cd;
        cES.aq = cES.cd ^ cES.aq;
        cES.ac = cES.aq ^ cES.ac;
        cES.aq = cES.ac & ~cES.a;
        cES.bl = cES.W & ~cES.bl;
        cES.bl = cES.aR ^ cES.bl;
        cES.bd = cES.bl ^ cES.bd;
        // t is updated here and drives the next block with l, af and B; t is rewritten once more
        // later, from aP after O is formed.
        cES.t = cES.bd ^ cES.t;
        cES.bd = cES.d & ~cES.t;
        cES.bd = cES.bE ^ cES.bd;
        cES.bd = cES.bd & ~cES.l;
        cES.cg = cES.t | cES.cg;
        cES.cg = cES.aN ^ cES.cg;
        cES.cg = cES.cg ^ cES.l;
        cES.bl = cES.aO & ~cES.t;
        cES.bl = cES.bm ^ cES.bl;
        cES.aR = cES.t | cES.aN;
        cES.aR = cES.d ^ cES.aR;
        cES.be = cES.aR ^ cES.be;
        cES.aR = cES.J & ~cES.t;
        cES.aR = cES.aO ^ cES.aR;
        cES.aR = cES.aR & cES.l;
        cES.cd = cES.t | cES.J;
        cES.cd = cES.aN ^ cES.cd;
        cES.cd = cES.l | cES.cd;
        cES.bM = cES.t | cES.J;
        cES.bV = cES.bm ^ cES.t;
        cES.bV = cES.l & ~cES.bV;
        cES.bV = cES.bM ^ cES.bV;
        cES.bV = cES.af | cES.bV;
        cES.bM = cES.d & ~cES.t;
        cES.bM = cES.l | cES.bM;
        cES.aZ = cES.bE & ~cES.t;
        cES.aZ = cES.bE ^ cES.aZ;
        cES.bw = cES.aZ ^ cES.bw;
        cES.bw = cES.af | cES.bw;
        cES.bd = cES.aZ ^ cES.bd;
        cES.bd = cES.af | cES.bd;
        cES.aR = cES.aZ ^ cES.aR;
        cES.aR = cES.aR & ~cES.af;
        cES.aR = cES.t ^ cES.aR;
        cES.aR = cES.B & ~cES.aR;
        cES.cf = cES.aZ ^ cES.cf;
        cES.aZ = cES.l | cES.t;
        cES.bV = cES.aZ ^ cES.bV;
        cES.bV = cES.B & ~cES.bV;
        cES.aZ = cES.bm & ~cES.t;
        cES.aZ = cES.J ^ cES.aZ;
        cES.aZ = cES.aZ & cES.l;
        cES.aZ = cES.J ^ cES.aZ;
        cES.aZ = cES.af | cES.aZ;
        cES.bG = cES.t | cES.aN;
        cES.bE = cES.bE & ~cES.t;
        cES.bE = cES.aO ^ cES.bE;
        cES.ax = cES.bE ^ cES.ax;
        cES.ax = cES.ax & ~cES.af;
        cES.ax = cES.cg ^ cES.ax;
        cES.cg = cES.bv & ~cES.t;
        cES.cg = cES.d ^ cES.cg;
        cES.cg = cES.cg & cES.l;
        cES.cg = cES.bG ^ cES.cg;
        cES.bw = cES.cg ^ cES.bw;
        cES.bm = cES.bm & ~cES.t;
        cES.bm = cES.aN ^ cES.bm;
        cES.aN = cES.l & ~cES.bm;
        cES.aN = cES.bl ^ cES.aN;
        cES.aZ = cES.aN ^ cES.aZ;
        cES.bV = cES.aZ ^ cES.bV;
        cES.Q = cES.bV ^ cES.Q;
        cES.bM = cES.bm ^ cES.bM;
        cES.bd = cES.bM ^ cES.bd;
        cES.aR = cES.bd ^ cES.aR;
        cES.M = cES.aR ^ cES.M;
        cES.ch = cES.t | cES.ch;
        cES.ch = cES.bv ^ cES.ch;
        cES.cd = cES.ch ^ cES.cd;
        cES.cd = cES.cd & ~cES.af;
        cES.cd = cES.cf ^ cES.cd;
        cES.cd = cES.B & ~cES.cd;
        cES.cd = cES.bw ^ cES.cd;
        // y gets its only new value of the round here; the many terms that follow pair it with c,
        // bF, bT and G, so all of them must stay after this step.
        cES.y = cES.cd ^ cES.y;
        cES.cd = cES.c | cES.y;
        cES.aP = cES.cd ^ cES.aP;
        cES.cc = cES.aP ^ cES.cc;
        cES.cc = cES.G & ~cES.cc;
        cES.cd = cES.bF | cES.cd;
        cES.cd = cES.bT | cES.cd;
        cES.aL = cES.y & cES.aL;
        cES.aL = cES.G ^ cES.aL;
        cES.bw = cES.bF | cES.y;
        cES.cf = cES.y & cES.bq;
        cES.bv = cES.c ^ cES.y;
        cES.aR = cES.bT | cES.bv;
        cES.bd = cES.bv & ~cES.bF;
        cES.bd = cES.c ^ cES.bd;
        cES.bM = cES.bv ^ cES.bF;
        cES.bm = cES.bv & ~cES.bF;
        cES.bV = cES.y & cES.G;
        cES.bV = cES.a | cES.bV;
        cES.bV = cES.aL ^ cES.bV;
        cES.aL = cES.c & ~cES.y;
        cES.aZ = cES.aL & ~cES.bF;
        cES.aZ = cES.aZ & ~cES.bT;
        cES.cd = cES.aL ^ cES.cd;
        cES.cd = cES.G & ~cES.cd;
        cES.aN = cES.aL | cES.y;
        cES.bl = cES.aN ^ cES.bF;
        cES.aZ = cES.bl ^ cES.aZ;
        cES.aL = cES.aL & ~cES.bT;
        cES.aL = cES.aP ^ cES.aL;
        cES.aL = cES.G & cES.aL;
        cES.aL = cES.aZ ^ cES.aL;
        cES.aZ = cES.y & cES.c;
        cES.aP = cES.aZ & ~cES.bT;
        cES.aP = cES.bd ^ cES.aP;
        cES.aP = cES.G & ~cES.aP;
        cES.bl = cES.aZ & ~cES.bF;
        cES.bl = cES.aZ ^ cES.bl;
        cES.aR = cES.bl ^ cES.aR;
        cES.aR = cES.G & ~cES.aR;
        cES.bl = cES.bl & ~cES.bT;
        cES.bl = cES.bw ^ cES.bl;
        cES.aP = cES.bl ^ cES.aP;
        cES.aZ = cES.bT | cES.aZ;
        cES.aZ = cES.bM ^ cES.aZ;
        cES.cd = cES.aZ ^ cES.cd;
        cES.aZ = cES.ci ^ cES.y;
        cES.bM = cES.y & ~cES.bq;
        cES.bM = cES.bU ^ cES.bM;
        cES.bl = cES.y & cES.bU;
        cES.cb = cES.bl ^ cES.cb;
        cES.bl = cES.y & ~cES.bF;
        cES.bK = cES.y ^ cES.bK;
        cES.bw = cES.bT & ~cES.bK;
        cES.bw = cES.bd ^ cES.bw;
        cES.aR = cES.bw ^ cES.aR;
        cES.bw = cES.y & ~cES.ci;
        cES.bw = cES.ci ^ cES.bw;
        cES.bj = cES.y & ~cES.bj;
        cES.bj = cES.bq ^ cES.bj;
        cES.bd = cES.y & ~cES.c;
        cES.cg = cES.y & ~cES.bd;
        cES.bG = cES.bF | cES.cg;
        cES.bG = cES.bv ^ cES.bG;
        cES.bG = cES.bG & ~cES.bT;
        cES.bG = cES.bK ^ cES.bG;
        cES.cc = cES.bG ^ cES.cc;
        cES.bm = cES.cg ^ cES.bm;
        cES.bl = cES.cg ^ cES.bl;
        cES.cg = cES.bd & ~cES.bF;
        cES.cg = cES.bd ^ cES.cg;
        cES.bG = cES.G & ~cES.cg;
        cES.bK = cES.bF | cES.bd;
        cES.bK = cES.bd ^ cES.bK;
        cES.bK = cES.bT & ~cES.bK;
        cES.bK = cES.bv ^ cES.bK;
        cES.bG = cES.bK ^ cES.bG;
        cES.bK = cES.bT | cES.bd;
        cES.bK = cES.bl ^ cES.bK;
        cES.bK = cES.G & cES.bK;
        cES.bK = cES.cg ^ cES.bK;
        cES.bd = cES.bF | cES.bd;
        cES.bd = cES.aN ^ cES.bd;
        cES.bd = cES.bT | cES.bd;
        cES.bd = cES.bm ^ cES.bd;
        cES.bd = cES.bd ^ cES.G;
        cES.bm = cES.y & ~cES.ay;
        cES.bm = cES.aB ^ cES.bm;
        cES.aN = cES.a | cES.bm;
        cES.aN = cES.bj ^ cES.aN;
        cES.bm = cES.a | cES.bm;
        cES.bm = cES.ay ^ cES.bm;
        cES.bj = cES.y & ~cES.G;
        cES.bj = cES.bq ^ cES.bj;
        cES.bj = cES.a | cES.bj;
        cES.bj = cES.bM ^ cES.bj;
        cES.aB = cES.y & ~cES.aB;
        cES.aB = cES.ci ^ cES.aB;
        cES.aB = cES.a | cES.aB;
        cES.aB = cES.cf ^ cES.aB;
        cES.cf = cES.y & ~cES.G;
        cES.cf = cES.G ^ cES.cf;
        cES.ci = cES.cf & ~cES.a;
        cES.ci = cES.y ^ cES.ci;
        cES.cf = cES.a | cES.cf;
        cES.ay = cES.y & cES.ay;
        cES.ay = cES.G ^ cES.ay;
        cES.cf = cES.ay ^ cES.cf;
        cES.bM = cES.a | cES.ay;
        cES.bM = cES.aZ ^ cES.bM;
        cES.bq = cES.y & ~cES.G;
        cES.bq = cES.a | cES.bq;
        cES.bq = cES.bw ^ cES.bq;
        cES.bU = cES.y & cES.bU;
        cES.bU = cES.q ^ cES.bU;
        cES.bU = cES.a & cES.bU;
        cES.bU = cES.aZ ^ cES.bU;
        cES.aJ = cES.ch ^ cES.aJ;
        cES.aJ = cES.af | cES.aJ;
        cES.aJ = cES.be ^ cES.aJ;
        cES.aJ = cES.aJ & cES.B;
        cES.aJ = cES.ax ^ cES.aJ;
        cES.S = cES.aJ ^ cES.S;
        // aJ = S & ~g and ax = g & ~S; be becomes ax ^ (ax & ~C), which is ax & C, and is then
        // cleared where K is set. With g = 1, S = 0, C = 1 and K = 0, ax = 1 and be = 1.
        cES.aJ = cES.S & ~cES.g;
        cES.ax = cES.g & ~cES.S;
        cES.be = cES.ax & ~cES.C;
        cES.be = cES.ax ^ cES.be;
        cES.be = cES.be & ~cES.K;
        cES.ax = cES.ax & ~cES.C;
        cES.ax = cES.aJ ^ cES.ax;
        cES.ch = cES.ax & ~cES.K;
        cES.ax = cES.ax & ~cES.K;
        // With cg = S & g, bl = g & ~cg reduces to g & ~S; aZ = S ^ g then feeds bw and, at the
        // end of this group, ap.
        cES.aZ = cES.S ^ cES.g;
        cES.bw = cES.aZ & ~cES.C;
        cES.cg = cES.S & cES.g;
        cES.bl = cES.g & ~cES.cg;
        cES.at = cES.bl ^ cES.at;
        cES.bv = cES.C | cES.bl;
        cES.bv = cES.aJ ^ cES.bv;
        cES.bv = cES.bv ^ cES.K;
        cES.bh = cES.bl ^ cES.bh;
        cES.bE = cES.bh & ~cES.K;
        cES.ax = cES.bh ^ cES.ax;
        cES.n = cES.cg ^ cES.n;
        cES.ce = cES.n ^ cES.ce;
        cES.aO = cES.cg & ~cES.C;
        cES.aO = cES.aO & ~cES.K;
        cES.aO = cES.bl ^ cES.aO;
        cES.bl = cES.C | cES.cg;
        // ap = g | S, and (C | ap) ^ ap gives C & ~ap, which is then XORed with K to form bt.
        cES.ap = cES.g | cES.S;
        cES.bk = cES.ap & ~cES.C;
        cES.bt = cES.C | cES.ap;
        cES.bt = cES.ap ^ cES.bt;
        cES.bt = cES.bt ^ cES.K;
        cES.ah = cES.C | cES.ap;
        cES.ah = cES.aJ ^ cES.ah;
        cES.au = cES.ah ^ cES.au;
        cES.ah = cES.ap & ~cES.C;
        cES.ah = cES.cg ^ cES.ah;
        cES.ah = cES.ah & ~cES.K;
        cES.aJ = cES.ap & ~cES.g;
        cES.ch = cES.aJ ^ cES.ch;
        cES.bw = cES.aJ ^ cES.bw;
        cES.by = cES.bw ^ cES.by;
        cES.bw = cES.K & ~cES.bw;
        cES.bw = cES.bh ^ cES.bw;
        cES.bh = cES.C | cES.aJ;
        cES.bh = cES.cg ^ cES.bh;
        cES.bE = cES.bh ^ cES.bE;
        cES.bk = cES.aJ ^ cES.bk;
        cES.bk = cES.K | cES.bk;
        cES.bk = cES.n ^ cES.bk;
        cES.ap = cES.C | cES.ap;
        cES.ap = cES.aZ ^ cES.ap;
        cES.ah = cES.ap ^ cES.ah;
        // aA and ar are read here with the values they had on entry; both are overwritten as
        // scratch shortly afterwards, so this step must stay ahead of those writes.
        cES.W = cES.aA & cES.W;
        cES.W = cES.ar ^ cES.W;
        cES.aI = cES.W | cES.aI;
        cES.aI = cES.bB ^ cES.aI;
        cES.b = cES.aI ^ cES.b;
        cES.aI = cES.r & cES.b;
        cES.bB = cES.r & ~cES.aI;
        cES.bB = cES.z | cES.bB;
        cES.bB = cES.H & cES.bB;
        cES.av = cES.aI ^ cES.av;
        cES.av = cES.H & ~cES.av;
        cES.bD = cES.av ^ cES.bD;
        cES.bD = cES.al | cES.bD;
        cES.av = cES.aI & ~cES.z;
        cES.av = cES.aI ^ cES.av;
        cES.aI = cES.H & cES.av;
        cES.av = cES.H & ~cES.av;
        cES.W = cES.b ^ cES.r;
        // ar and aA both start as z | W, and aA is then XORed with W, which leaves z & ~W before
        // the H mask is applied.
        cES.ar = cES.z | cES.W;
        cES.aA = cES.z | cES.W;
        cES.aA = cES.W ^ cES.aA;
        cES.aA = cES.H & ~cES.aA;
        // W ^ (W & ~z) reduces ap to W & z; with W = 1 and z = 1 it is 1, and with z = 0 it is 0.
        cES.ap = cES.W & ~cES.z;
        cES.ap = cES.W ^ cES.ap;
        cES.aI = cES.ap ^ cES.aI;
        cES.bB = cES.ap ^ cES.bB;
        cES.aH = cES.W ^ cES.aH;
        cES.aA = cES.aH ^ cES.aA;
        cES.aA = cES.j | cES.aA;
        cES.aA = cES.bB ^ cES.aA;
        cES.aA = cES.al | cES.aA;
        cES.bB = cES.H & cES.aH;
        cES.aH = cES.aH & ~cES.H;
        cES.W = cES.z | cES.W;
        cES.W = cES.b ^ cES.W;
        cES.ap = cES.b & ~cES.r;
        cES.ap = cES.ap ^ cES.z;
        cES.aH = cES.ap ^ cES.aH;
        cES.aZ = cES.z | cES.b;
        cES.aZ = cES.H & ~cES.aZ;
        cES.aZ = cES.W ^ cES.aZ;
        cES.aZ = cES.aZ & ~cES.j;
        cES.W = cES.b | cES.r;
        cES.n = cES.H & cES.W;
        cES.n = cES.ap ^ cES.n;
        cES.aZ = cES.n ^ cES.aZ;
        cES.W = cES.W & ~cES.r;
        cES.bB = cES.W ^ cES.bB;
        cES.bB = cES.j | cES.bB;
        cES.bB = cES.aI ^ cES.bB;
        cES.bB = cES.al & cES.bB;
        cES.an = cES.b | cES.an;
        cES.an = cES.aT ^ cES.an;
        // ai gets its only update of the round here and then masks most of the terms built from C,
        // g, S and K just above.
        cES.ai = cES.an ^ cES.ai;
        cES.an = cES.M | cES.ai;
        cES.by = cES.ai & ~cES.by;
        cES.by = cES.ax ^ cES.by;
        cES.at = cES.ai & cES.at;
        cES.at = cES.be ^ cES.at;
        cES.at = cES.at | cES.aa;
        cES.be = cES.ai & ~cES.w;
        cES.ax = cES.w | cES.be;
        cES.aQ = cES.ai & ~cES.aQ;
        cES.aQ = cES.bE ^ cES.aQ;
        cES.bl = cES.ai & ~cES.bl;
        cES.bl = cES.ch ^ cES.bl;
        cES.bl = cES.aa | cES.bl;
        cES.ch = cES.w | cES.ai;
        cES.aO = cES.ai & cES.aO;
        cES.aO = cES.bv ^ cES.aO;
        cES.at = cES.aO ^ cES.at;
        cES.d = cES.at ^ cES.d;
        cES.ah = cES.ai & ~cES.ah;
        cES.ah = cES.bw ^ cES.ah;
        cES.bl = cES.ah ^ cES.bl;
        cES.bl = cES.bl ^ cES.r;
        cES.ah = cES.ai & cES.w;
        cES.bw = cES.w & ~cES.ai;
        cES.at = cES.M & ~cES.bw;
        cES.aO = cES.w & ~cES.bw;
        cES.au = cES.ai & cES.au;
        cES.au = cES.bt ^ cES.au;
        cES.au = cES.aa | cES.au;
        cES.au = cES.aQ ^ cES.au;
        cES.x = cES.au ^ cES.x;
        cES.ce = cES.ai & cES.ce;
        cES.ce = cES.bk ^ cES.ce;
        cES.ce = cES.ce & ~cES.aa;
        cES.ce = cES.by ^ cES.ce;
        cES.f = cES.ce ^ cES.f;
        cES.ce = cES.ai ^ cES.w;
        cES.bx = cES.b | cES.bx;
        cES.bx = cES.aC ^ cES.bx;
        cES.k = cES.bx ^ cES.k;
        cES.bx = cES.b & ~cES.z;
        cES.bx = cES.r ^ cES.bx;
        cES.av = cES.bx ^ cES.av;
        cES.bx = cES.z | cES.b;
        cES.bx = cES.b ^ cES.bx;
        cES.aC = cES.H & ~cES.bx;
        cES.aC = cES.ar ^ cES.aC;
        cES.aC = cES.j | cES.aC;
        cES.bH = cES.b | cES.bH;
        cES.bH = cES.bW ^ cES.bH;
        cES.i = cES.bH ^ cES.i;
        cES.bV = cES.i & cES.bV;
        cES.bV = cES.bm ^ cES.bV;
        cES.bV = cES.ak & cES.bV;
        cES.cb = cES.i & cES.cb;
        cES.cb = cES.aB ^ cES.cb;
        cES.cb = cES.cb | cES.ak;
        cES.ay = cES.i & cES.ay;
        cES.ay = cES.bJ ^ cES.ay;
        cES.ay = cES.ak | cES.ay;
        cES.bq = cES.i & cES.bq;
        cES.bq = cES.aN ^ cES.bq;
        cES.bq = cES.bq & ~cES.ak;
        cES.cf = cES.i & cES.cf;
        cES.cf = cES.bj ^ cES.cf;
        cES.ay = cES.cf ^ cES.ay;
        cES.P = cES.ay ^ cES.P;
        cES.ci = cES.i & ~cES.ci;
        cES.ci = cES.bM ^ cES.ci;
        cES.cb = cES.ci ^ cES.cb;
        cES.B = cES.cb ^ cES.B;
        cES.cb = cES.f & ~cES.B;
        cES.cb = cES.f ^ cES.cb;
        cES.bM = cES.B | cES.f;
        cES.ay = cES.f ^ cES.B;
        cES.cf = cES.f & ~cES.B;
        cES.bV = cES.ci ^ cES.bV;
        cES.F = cES.bV ^ cES.F;
        cES.bg = cES.i & cES.bg;
        cES.bg = cES.bU ^ cES.bg;
        cES.bq = cES.bg ^ cES.bq;
        cES.aG = cES.bq ^ cES.aG;
        cES.bq = cES.f | cES.aG;
        cES.bg = cES.f & ~cES.aG;
        cES.am = cES.am & ~cES.b;
        cES.am = cES.bP ^ cES.am;
        cES.ag = cES.am ^ cES.ag;
        cES.am = cES.Q & cES.ag;
        cES.bP = cES.I ^ cES.ag;
        cES.bU = cES.Q & cES.bP;
        cES.bV = cES.I & ~cES.ag;
        cES.ci = cES.ag | cES.bV;
        cES.bj = cES.I | cES.ag;
        cES.aN = cES.ag & ~cES.I;
        cES.bJ = cES.ag & ~cES.aN;
        cES.aB = cES.Y & ~cES.aN;
        // bm repeats the b & ~z term that bx held before bx was overwritten, so that term is
        // computed again instead of reused.
        cES.bm = cES.b & ~cES.z;
        cES.bH = cES.bm & ~cES.H;
        cES.bH = cES.j | cES.bH;
        cES.bH = cES.aH ^ cES.bH;
        cES.bD = cES.bH ^ cES.bD;
        cES.O = cES.bD ^ cES.O;
        cES.bK = cES.O & ~cES.bK;
        cES.bK = cES.bG ^ cES.bK;
        cES.p = cES.bK ^ cES.p;
        cES.bK = cES.p & ~cES.x;
        cES.bG = cES.F | cES.p;
        cES.bD = cES.p & cES.x;
        cES.aL = cES.O & ~cES.aL;
        cES.aL = cES.cc ^ cES.aL;
        cES.aL = cES.aL ^ cES.b;
        cES.cc = cES.aL & cES.bl;
        cES.aR = cES.O & ~cES.aR;
        cES.aR = cES.bd ^ cES.aR;
        // L takes its second and last value here; the steps after this, with f, v and aG, read
        // this updated L.
        cES.L = cES.aR ^ cES.L;
        cES.aR = cES.L & ~cES.f;
        cES.bd = cES.f | cES.L;
        cES.aP = cES.O & cES.aP;
        cES.aP = cES.cd ^ cES.aP;
        cES.t = cES.aP ^ cES.t;
        cES.aP = cES.t & ~cES.B;
        cES.cd = cES.B | cES.t;
        cES.bm = cES.H & cES.bm;
        cES.bm = cES.bx ^ cES.bm;
        cES.bm = cES.j | cES.bm;
        cES.bm = cES.av ^ cES.bm;
        cES.bB = cES.bm ^ cES.bB;
        // A gets its only update here; the opening steps read A's entry value, and every step from
        // here on reads this one.
        cES.A = cES.bB ^ cES.A;
        cES.bB = cES.A & ~cES.bj;
        cES.bB = cES.Q & cES.bB;
        cES.av = cES.A & ~cES.ag;
        cES.av = cES.Q | cES.av;
        cES.bj = cES.bj ^ cES.A;
        cES.bB = cES.bj ^ cES.bB;
        cES.bx = cES.A & cES.I;
        cES.bx = cES.ag ^ cES.bx;
        cES.bx = cES.Q & cES.bx;
        cES.bH = cES.A & ~cES.aN;
        cES.bH = cES.bV ^ cES.bH;
        cES.aH = cES.Q & cES.bH;
        cES.aH = cES.bJ ^ cES.aH;
        cES.bW = cES.A & cES.ci;
        cES.bW = cES.I ^ cES.bW;
        cES.am = cES.bW ^ cES.am;
        cES.am = cES.Y & cES.am;
        cES.bW = cES.bF | cES.A;
        cES.ar = cES.c | cES.bW;
        cES.bW = cES.c | cES.bW;
        cES.bW = cES.A ^ cES.bW;
        cES.by = cES.A & ~cES.I;
        cES.by = cES.bP ^ cES.by;
        cES.bk = cES.Q & cES.by;
        cES.by = cES.by & ~cES.Q;
        cES.au = cES.A & ~cES.bJ;
        cES.au = cES.ag ^ cES.au;
        cES.aQ = cES.A & cES.bF;
        cES.bt = cES.aQ & ~cES.I;
        cES.bt = cES.bo ^ cES.bt;
        cES.bt = cES.bt & ~cES.bb;
        cES.bv = cES.aQ & ~cES.c;
        cES.bE = cES.aQ ^ cES.c;
        cES.bE = cES.bE | cES.I;
        cES.bE = cES.aQ ^ cES.bE;
        cES.bE = cES.bb | cES.bE;
        cES.aT = cES.A & ~cES.aN;
        cES.aT = cES.aN ^ cES.aT;
        cES.aT = cES.aT & ~cES.Q;
        cES.aT = cES.bH ^ cES.aT;
        cES.aB = cES.aT ^ cES.aB;
        cES.aT = cES.bF ^ cES.A;
        cES.ar = cES.aT ^ cES.ar;
        cES.bH = cES.I & cES.ar;
        cES.bH = cES.bb | cES.bH;
        cES.ar = cES.I & ~cES.ar;
        cES.aI = cES.c | cES.aT;
        cES.W = cES.aI | cES.I;
        cES.W = cES.bW ^ cES.W;
        cES.bE = cES.W ^ cES.bE;
        cES.bE = cES.k & cES.bE;
        cES.aI = cES.aI & ~cES.I;
        cES.W = cES.A & ~cES.bF;
        cES.aS = cES.W ^ cES.aS;
        cES.aS = cES.aS & ~cES.bb;
        cES.bW = cES.W ^ cES.c;
        cES.W = cES.A & ~cES.W;
        cES.W = cES.c | cES.W;
        cES.W = cES.aQ ^ cES.W;
        cES.W = cES.I & ~cES.W;
        cES.W = cES.aT ^ cES.W;
        cES.n = cES.A & cES.aN;
        cES.n = cES.aN ^ cES.n;
        cES.n = cES.Q & ~cES.n;
        cES.n = cES.bj ^ cES.n;
        cES.am = cES.n ^ cES.am;
        cES.n = cES.A & ~cES.I;
        cES.n = cES.ag ^ cES.n;
        cES.by = cES.n ^ cES.by;
        cES.by = cES.Y & ~cES.by;
        cES.bj = cES.Q & ~cES.n;
        cES.bj = cES.au ^ cES.bj;
        cES.bj = cES.Y & cES.bj;
        cES.au = cES.A & ~cES.bP;
        cES.au = cES.bP ^ cES.au;
        cES.bU = cES.au ^ cES.bU;
        cES.bU = cES.Y & ~cES.bU;
        cES.bU = cES.aH ^ cES.bU;
        cES.bU = cES.e | cES.bU;
        cES.au = cES.Q & ~cES.au;
        cES.aH = cES.A & ~cES.bV;
        cES.aH = cES.bP ^ cES.aH;
        cES.aH = cES.Q | cES.aH;
        cES.aH = cES.n ^ cES.aH;
        cES.bj = cES.aH ^ cES.bj;
        cES.bU = cES.bj ^ cES.bU;
        cES.h = cES.bU ^ cES.h;
        cES.bG = cES.h & cES.bG;
        cES.bU = cES.A & ~cES.I;
        cES.bU = cES.bJ ^ cES.bU;
        cES.bJ = cES.Q & ~cES.bU;
        cES.bJ = cES.bU ^ cES.bJ;
        cES.bU = cES.A & cES.ag;
        cES.bU = cES.bP ^ cES.bU;
        cES.bP = cES.Q & cES.bU;
        cES.bP = cES.I ^ cES.bP;
        cES.bP = cES.Y & cES.bP;
        cES.bP = cES.bx ^ cES.bP;
        cES.bP = cES.e | cES.bP;
        cES.av = cES.bU ^ cES.av;
        cES.by = cES.av ^ cES.by;
        cES.bP = cES.by ^ cES.bP;
        cES.v = cES.bP ^ cES.v;
        // bP = L & ~v, and L & ~bP reduces by to L & v. For example, L = 1 and v = 1 give bP = 0
        // and by = 1.
        cES.bP = cES.L & ~cES.v;
        cES.by = cES.L & ~cES.bP;
        cES.bd = cES.bP ^ cES.bd;
        cES.bd = cES.bd & ~cES.aG;
        cES.bd = cES.v ^ cES.bd;
        cES.av = cES.f | cES.bP;
        cES.av = cES.L ^ cES.av;
        cES.av = cES.aG | cES.av;
        cES.bU = cES.f | cES.bP;
        cES.bx = cES.bP & ~cES.f;
        cES.bj = cES.v & ~cES.L;
        cES.aH = cES.f | cES.bj;
        cES.n = cES.f | cES.bj;
        cES.n = cES.by ^ cES.n;
        cES.by = cES.L | cES.bj;
        cES.aH = cES.by ^ cES.aH;
        cES.aH = cES.aG | cES.aH;
        cES.by = cES.by & ~cES.f;
        cES.by = cES.v ^ cES.by;
        cES.aH = cES.by ^ cES.aH;
        cES.bj = cES.bj & ~cES.f;
        cES.bj = cES.bP ^ cES.bj;
        cES.bg = cES.bj ^ cES.bg;
        cES.bj = cES.L | cES.v;
        cES.aR = cES.bj ^ cES.aR;
        cES.bj = cES.aG & ~cES.aR;
        cES.bj = cES.v ^ cES.bj;
        cES.av = cES.aR ^ cES.av;
        cES.aR = cES.v ^ cES.f;
        cES.bP = cES.aR | cES.aG;
        cES.bP = cES.bx ^ cES.bP;
        cES.aR = cES.aR | cES.aG;
        cES.aR = cES.n ^ cES.aR;
        cES.n = cES.v ^ cES.L;
        cES.bU = cES.n ^ cES.bU;
        cES.bq = cES.bU ^ cES.bq;
        cES.bU = cES.A & cES.ci;
        cES.au = cES.bU ^ cES.au;
        cES.au = cES.Y & cES.au;
        cES.au = cES.bB ^ cES.au;
        cES.au = cES.au & ~cES.e;
        cES.au = cES.aB ^ cES.au;
        cES.af = cES.au ^ cES.af;
        // au and aB both hold af & ~P, while bB, bU and by all hold af & P; bx is d & (P ^ af).
        cES.au = cES.af & ~cES.P;
        cES.aB = cES.af & ~cES.P;
        cES.bB = cES.af & cES.P;
        cES.bU = cES.af & cES.P;
        cES.n = cES.af & cES.d;
        cES.bx = cES.P ^ cES.af;
        cES.bx = cES.d & cES.bx;
        cES.by = cES.af & cES.P;
        cES.ci = cES.A & cES.ci;
        cES.ci = cES.bV ^ cES.ci;
        cES.bk = cES.ci ^ cES.bk;
        cES.bk = cES.Y & ~cES.bk;
        cES.bk = cES.bJ ^ cES.bk;
        cES.bk = cES.bk & ~cES.e;
        cES.bk = cES.am ^ cES.bk;
        cES.V = cES.bk ^ cES.V;
        // bk = bF & ~A, so am = bk | A is bF | A: with bF = 1 and A = 1, bk = 0 and am = 1.
        cES.bk = cES.bF & ~cES.A;
        cES.am = cES.bk | cES.A;
        cES.bJ = cES.am & ~cES.c;
        cES.bJ = cES.bF ^ cES.bJ;
        cES.aI = cES.bJ ^ cES.aI;
        cES.bH = cES.aI ^ cES.bH;
        cES.bE = cES.bH ^ cES.bE;
        cES.bE = cES.bE ^ cES.z;
        cES.bH = cES.bl | cES.bE;
        cES.aI = cES.bE & ~cES.bl;
        cES.ci = cES.bl | cES.bE;
        cES.bV = cES.bE & ~cES.bl;
        cES.ar = cES.bJ ^ cES.ar;
        cES.am = cES.am & ~cES.c;
        cES.am = cES.am & ~cES.I;
        cES.am = cES.bv ^ cES.am;
        cES.am = cES.k & ~cES.am;
        cES.bL = cES.bk ^ cES.bL;
        cES.bL = cES.bL | cES.I;
        cES.bL = cES.c ^ cES.bL;
        cES.bL = cES.bb | cES.bL;
        cES.bv = cES.c | cES.bk;
        cES.bv = cES.bF ^ cES.bv;
        cES.aN = cES.I & cES.bv;
        cES.aN = cES.bW ^ cES.aN;
        cES.aN = cES.aN & ~cES.bb;
        cES.aN = cES.W ^ cES.aN;
        cES.bv = cES.bv & ~cES.I;
        cES.bv = cES.aT ^ cES.bv;
        cES.bL = cES.bv ^ cES.bL;
        cES.bv = cES.bk & ~cES.c;
        cES.bv = cES.bk ^ cES.bv;
        cES.bv = cES.I & cES.bv;
        cES.bv = cES.bo ^ cES.bv;
        cES.bt = cES.bv ^ cES.bt;
        cES.bt = cES.k & ~cES.bt;
        cES.bt = cES.aN ^ cES.bt;
        cES.N = cES.bt ^ cES.N;
        // The round ends with the pairings of the new N and F: bt and bv both hold N & ~F, bo and
        // W both hold N & F, and aN holds N ^ F. With N = 1 and F = 0: bt = bv = 1, aN = 1, bo = W
        // = 0.
        cES.bt = cES.N & ~cES.F;
        cES.aN = cES.F ^ cES.N;
        cES.bv = cES.N & ~cES.F;
        cES.bo = cES.N & cES.F;
        cES.W = cES.N & cES.F;
        // ap ends as aT ^ (c | bk), using the bk = bF & ~A formed a little earlier; this is the
        // value ap holds when the call returns.
        cES.ap = cES.c | cES.bk;
        cES.ap = cES.aT ^ cES.ap;
    }

}
