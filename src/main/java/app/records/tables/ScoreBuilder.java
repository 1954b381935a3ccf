package app.records.tables;

import u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u915u94bu93e;

public final class ScoreBuilder
extends u915u94bu93e {
    /**
     * Elements are written last to first so that index 0 ends up first. An empty array still
     * yields a zero-length vector.
     */
    public static int createIntVectorA(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int[] nArray) {
        builder.लग(4, nArray.length, 4);
        int n = nArray.length - 1;
        while (n >= 0) {
            builder.गकंसं(nArray[n]);
            --n;
        }
        return builder.सस();
    }

    public static void addIntC(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n) {
        builder.लसंे(2, n, 0);
    }

    public static int endScore(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder) {
        return builder.गसक();
    }

    public static void addIntF(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n) {
        // addIntF writes slot 7, after addIntI in slot 6.
        builder.लसंे(7, n, 0);
    }

    /**
     * Same layout as createIntVectorA. The letters A to H make no difference to how a vector is
     * written.
     */
    public static int createIntVectorB(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int[] nArray) {
        builder.लग(4, nArray.length, 4);
        int n = nArray.length - 1;
        while (n >= 0) {
            builder.गकंसं(nArray[n]);
            --n;
        }
        return builder.सस();
    }

    public static int createIntVectorC(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int[] nArray) {
        builder.लग(4, nArray.length, 4);
        int n = nArray.length - 1;
        while (n >= 0) {
            builder.गकंसं(nArray[n]);
            --n;
        }
        return builder.सस();
    }

    public static void addIntE(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n) {
        builder.लसंे(5, n, 0);
    }

    public static int createIntVectorD(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int[] nArray) {
        builder.लग(4, nArray.length, 4);
        int n = nArray.length - 1;
        while (n >= 0) {
            builder.गकंसं(nArray[n]);
            --n;
        }
        return builder.सस();
    }

    public static void addIntJ(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n) {
        builder.लसंे(8, n, 0);
    }

    public static void addIntA(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n) {
        builder.लसंे(0, n, 0);
    }

    public static void addIntD(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n) {
        builder.लसंे(3, n, 0);
    }

    public static int createIntVectorE(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int[] nArray) {
        builder.लग(4, nArray.length, 4);
        int n = nArray.length - 1;
        while (n >= 0) {
            builder.गकंसं(nArray[n]);
            --n;
        }
        return builder.सस();
    }

    /**
     * The letter does not match the slot: addIntG writes slot 1, between addIntA and addIntC.
     */
    public static void addIntG(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n) {
        builder.लसंे(1, n, 0);
    }

    public static void addIntK(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n) {
        builder.लसंे(9, n, 0);
    }

    public static int createIntVectorF(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int[] nArray) {
        builder.लग(4, nArray.length, 4);
        int n = nArray.length - 1;
        while (n >= 0) {
            builder.गकंसं(nArray[n]);
            --n;
        }
        return builder.सस();
    }

    public static int createIntVectorG(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int[] nArray) {
        builder.लग(4, nArray.length, 4);
        int n = nArray.length - 1;
        while (n >= 0) {
            builder.गकंसं(nArray[n]);
            --n;
        }
        return builder.सस();
    }

    /**
     * The parameters follow slot order even though the method letters do not. n goes to slot 0
     * (addIntA), n2 to slot 1 (addIntG), n3 to slot 2 (addIntC), and so on up to n10 in slot 9
     * (addIntK).
     */
    public static int createScore(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n, int n2, int n3, int n4, int n5, int n6, int n7, int n8, int n9, int n10) {
        // Ten slots, 0 to 9. The fields below are added from slot 9 down to slot 0.
        builder.सि(10);
        ScoreBuilder.addIntK(builder, n10);
        ScoreBuilder.addIntJ(builder, n9);
        ScoreBuilder.addIntF(builder, n8);
        ScoreBuilder.addIntI(builder, n7);
        ScoreBuilder.addIntE(builder, n6);
        ScoreBuilder.addIntH(builder, n5);
        ScoreBuilder.addIntD(builder, n4);
        ScoreBuilder.addIntC(builder, n3);
        ScoreBuilder.addIntG(builder, n2);
        ScoreBuilder.addIntA(builder, n);
        return ScoreBuilder.endScore(builder);
    }

    public static void addIntI(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n) {
        builder.लसंे(6, n, 0);
    }

    /**
     * addIntH writes slot 4 and addIntI writes slot 6. When pairing a field with its reader, go by
     * the slot, not the letter.
     */
    public static void addIntH(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int n) {
        builder.लसंे(4, n, 0);
    }

    public static int createIntVectorH(u932u94bu915u93f.u92bu92bu94bu932u932u92bu94bu932u941.u915u94bu93e.u932u915u947u917u94bu94bu932 builder, int[] nArray) {
        builder.लग(4, nArray.length, 4);
        int n = nArray.length - 1;
        while (n >= 0) {
            builder.गकंसं(nArray[n]);
            --n;
        }
        return builder.सस();
    }
}
