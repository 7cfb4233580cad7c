package unnamed;

public abstract class ScopedValueCache {

    public static final cq1 DEFAULT_VALUE;

    static {
        c70 arrangement = d70.c;
        mu0 vertical = b15.O;

        DEFAULT_VALUE = new cq1(arrangement, vertical);
    }

    public static final cq1 remember(c70 arrangement, mu0 verticalAlignment, nr4 composer, int $changed) {
        cq1 cache;
        if (arrangement.equals(d70.c) && verticalAlignment.equals(b15.O)) {

            composer.Z(-1446604504);

            cache = DEFAULT_VALUE;

            composer.q(false);
        } else {
            composer.Z(-1446550657);


            boolean changed;
            if (((($changed & 0xE ^ 6) <= 4) || !composer.f(arrangement)) && ($changed & 6) != 4) {
                changed = false;
            } else {
                changed = true;
            }
            if (!((($changed & 0x70 ^ 0x30) <= 32 || !composer.f(verticalAlignment)) && ($changed & 0x30) != 32)) {
                changed = true;
            }

            Object cached = composer.L();
            if (changed || cached == dv1.a) {
                cached = new cq1(arrangement, verticalAlignment);

                composer.j0(cached);
            }

            cache = (cq1) cached;

            composer.q(false);
        }

        return cache;
    }
}
