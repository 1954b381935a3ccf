/*
 * Keeps fourteen independent id translation tables and answers the fourteen translate calls that
 * override Action. Each table pairs an explicit id-to-id mapping with a set of marked ids. Setup
 * code fills a table through its putMap and markSlot methods, and the matching translate method
 * reads both structures: the mapping first, the marked set only when the mapping has no entry, and
 * otherwise the id passes through unchanged. Tables never share entries, so an id put into table
 * five has no effect on translateSix, and puts or marks made later change only the translations
 * that follow them.
 */
package app.cache.index.remap.table.index;

import app.cache.index.table.remap.IntIndexMap;
import app.cache.index.table.remap.IntSlot;

/**
 * Fourteen id tables. Each translate method returns the mapped id when one was put,
 * -1 when the id was marked in the matching slot set, and the id itself otherwise.
 */
public class IoUtils3 extends Action {
    /**
     * Explicit mappings, one per table. The translate methods search them with indexOfKey and read
     * them with valueAt, and they treat a negative index from indexOfKey as meaning the key has no
     * entry.
     */
    public final IntSlot mapOne = new IntSlot();
    public final IntSlot mapTwo = new IntSlot();
    public final IntSlot mapThree = new IntSlot();
    public final IntSlot mapFour = new IntSlot();
    public final IntSlot mapFive = new IntSlot();
    public final IntSlot mapSix = new IntSlot();
    public final IntSlot mapSeven = new IntSlot();
    public final IntSlot mapEight = new IntSlot();
    public final IntSlot mapNine = new IntSlot();
    public final IntSlot mapTen = new IntSlot();
    public final IntSlot mapEleven = new IntSlot();
    public final IntSlot mapTwelve = new IntSlot();
    public final IntSlot mapThirteen = new IntSlot();
    public final IntSlot mapFourteen = new IntSlot();

    /**
     * Marked-id sets, one per table. This class only ever sets non-negative keys, through the
     * markSlot methods, and only ever reads non-negative ids, so it never sets or looks up a
     * negative key here.
     */
    public final IntIndexMap slotOne = new IntIndexMap();
    public final IntIndexMap slotTwo = new IntIndexMap();
    public final IntIndexMap slotThree = new IntIndexMap();
    public final IntIndexMap slotFour = new IntIndexMap();
    public final IntIndexMap slotFive = new IntIndexMap();
    public final IntIndexMap slotSix = new IntIndexMap();
    public final IntIndexMap slotSeven = new IntIndexMap();
    public final IntIndexMap slotEight = new IntIndexMap();
    public final IntIndexMap slotNine = new IntIndexMap();
    public final IntIndexMap slotTen = new IntIndexMap();
    public final IntIndexMap slotEleven = new IntIndexMap();
    public final IntIndexMap slotTwelve = new IntIndexMap();
    public final IntIndexMap slotThirteen = new IntIndexMap();
    public final IntIndexMap slotFourteen = new IntIndexMap();

    /**
     * Negative keys are dropped silently rather than stored, which matches the translate methods,
     * since they skip the marked-set check for negative ids. Marking the same key twice leaves it
     * marked.
     */
    public void markSlotFourteen(int key) {
        if (key < 0) {
            return;
        }

        slotFourteen.set(key, true);
    }

    public void markSlotOne(int key) {
        if (key < 0) {
            return;
        }

        slotOne.set(key, true);
    }

    public void markSlotNine(int key) {
        if (key < 0) {
            return;
        }

        slotNine.set(key, true);
    }

    /**
     * A mapping wins over a mark: after putMapSix(3, 9) and markSlotSix(3), translateSix(3)
     * returns 9. With no mapping, markSlotSix(4) makes translateSix(4) return -1, while an
     * untouched 4 returns 4.
     */
    @Override
    public int translateSix(int original) {
        int dest = mapSix.indexOfKey(original);

        if (dest < 0) {
            // The original >= 0 test short-circuits, so a negative id such as -2 is never looked
            // up in slotSix and, unless it is mapped, comes back as -2.
            if (original >= 0 && slotSix.get(original)) {
                return -1;
            }

            return original;
        } else {
            return mapSix.valueAt(dest);
        }
    }

    /**
     * Unlike the markSlot methods, puts accept negative keys, so a negative id can still be
     * translated through a mapping.
     */
    public void putMapFive(int key, int value) {
        mapFive.put(key, value);
    }

    /**
     * Mirrors translateSix using mapFive and slotFive; for example, putMapFive(7, 2) makes
     * translateFive(7) return 2 whatever slotFive holds for 7.
     */
    @Override
    public int translateFive(int original) {
        int dest = mapFive.indexOfKey(original);

        if (dest < 0) {
            if (original >= 0 && slotFive.get(original)) {
                return -1;
            }

            return original;
        } else {
            return mapFive.valueAt(dest);
        }
    }

    @Override
    public int translateFour(int original) {
        int dest = mapFour.indexOfKey(original);

        if (dest < 0) {
            if (original >= 0 && slotFour.get(original)) {
                return -1;
            }

            return original;
        } else {
            return mapFour.valueAt(dest);
        }
    }

    /**
     * Supplies the value translateOne returns for key, and it takes precedence over any mark that
     * markSlotOne set for the same key.
     */
    public void putMapOne(int key, int value) {
        mapOne.put(key, value);
    }

    @Override
    public int translateFourteen(int original) {
        int dest = mapFourteen.indexOfKey(original);

        if (dest < 0) {
            if (original >= 0 && slotFourteen.get(original)) {
                return -1;
            }

            return original;
        } else {
            return mapFourteen.valueAt(dest);
        }
    }

    /**
     * After this call, translateEight(key) returns -1 only while mapEight holds no entry for key.
     */
    public void markSlotEight(int key) {
        if (key < 0) {
            return;
        }

        slotEight.set(key, true);
    }

    public void markSlotTen(int key) {
        if (key < 0) {
            return;
        }

        slotTen.set(key, true);
    }

    @Override
    public int translateNine(int original) {
        int dest = mapNine.indexOfKey(original);

        if (dest < 0) {
            if (original >= 0 && slotNine.get(original)) {
                return -1;
            }

            return original;
        } else {
            return mapNine.valueAt(dest);
        }
    }

    public void markSlotSeven(int key) {
        if (key < 0) {
            return;
        }

        slotSeven.set(key, true);
    }

    /**
     * With no entry in mapTwelve and id 5 marked, this returns -1; with id 5 unmarked, it returns
     * 5.
     */
    @Override
    public int translateTwelve(int original) {
        int dest = mapTwelve.indexOfKey(original);

        if (dest < 0) {
            if (original >= 0 && slotTwelve.get(original)) {
                return -1;
            }

            return original;
        } else {
            return mapTwelve.valueAt(dest);
        }
    }

    public void putMapEleven(int key, int value) {
        mapEleven.put(key, value);
    }

    @Override
    public int translateOne(int original) {
        int dest = mapOne.indexOfKey(original);

        if (dest < 0) {
            if (original >= 0 && slotOne.get(original)) {
                return -1;
            }

            return original;
        } else {
            return mapOne.valueAt(dest);
        }
    }

    public void markSlotFour(int key) {
        if (key < 0) {
            return;
        }

        slotFour.set(key, true);
    }

    @Override
    public int translateEleven(int original) {
        int dest = mapEleven.indexOfKey(original);

        if (dest < 0) {
            if (original >= 0 && slotEleven.get(original)) {
                return -1;
            }

            return original;
        } else {
            return mapEleven.valueAt(dest);
        }
    }

    /**
     * Only translateFourteen reads mapFourteen, so this mapping has no effect on the other
     * thirteen translate methods.
     */
    public void putMapFourteen(int key, int value) {
        mapFourteen.put(key, value);
    }

    public void putMapNine(int key, int value) {
        mapNine.put(key, value);
    }

    public void markSlotFive(int key) {
        if (key < 0) {
            return;
        }

        slotFive.set(key, true);
    }

    public void markSlotThirteen(int key) {
        if (key < 0) {
            return;
        }

        slotThirteen.set(key, true);
    }

    public void putMapThirteen(int key, int value) {
        mapThirteen.put(key, value);
    }

    public void putMapSeven(int key, int value) {
        mapSeven.put(key, value);
    }

    @Override
    public int translateEight(int original) {
        int dest = mapEight.indexOfKey(original);

        if (dest < 0) {
            if (original >= 0 && slotEight.get(original)) {
                return -1;
            }

            return original;
        } else {
            return mapEight.valueAt(dest);
        }
    }

    @Override
    public int translateSeven(int original) {
        int dest = mapSeven.indexOfKey(original);

        if (dest < 0) {
            if (original >= 0 && slotSeven.get(original)) {
                return -1;
            }

            return original;
        } else {
            return mapSeven.valueAt(dest);
        }
    }

    public void putMapSix(int key, int value) {
        mapSix.put(key, value);
    }

    public void putMapEight(int key, int value) {
        mapEight.put(key, value);
    }

    public void putMapFour(int key, int value) {
        mapFour.put(key, value);
    }

    public void markSlotTwo(int key) {
        if (key < 0) {
            return;
        }

        slotTwo.set(key, true);
    }

    public void markSlotThree(int key) {
        if (key < 0) {
            return;
        }

        slotThree.set(key, true);
    }

    @Override
    public int translateThree(int original) {
        int dest = mapThree.indexOfKey(original);

        // A negative index here means mapThree has no entry for original, and that is the only
        // case in which slotThree is consulted.
        if (dest < 0) {
            if (original >= 0 && slotThree.get(original)) {
                return -1;
            }

            return original;
        } else {
            return mapThree.valueAt(dest);
        }
    }

    public void markSlotEleven(int key) {
        if (key < 0) {
            return;
        }

        slotEleven.set(key, true);
    }

    public void markSlotTwelve(int key) {
        if (key < 0) {
            return;
        }

        slotTwelve.set(key, true);
    }

    public void putMapThree(int key, int value) {
        mapThree.put(key, value);
    }

    @Override
    public int translateTwo(int original) {
        int dest = mapTwo.indexOfKey(original);

        if (dest < 0) {
            if (original >= 0 && slotTwo.get(original)) {
                return -1;
            }

            return original;
        } else {
            return mapTwo.valueAt(dest);
        }
    }

    /**
     * Feeds slotSix, which only translateSix reads, and only for ids that mapSix does not contain.
     */
    public void markSlotSix(int key) {
        if (key < 0) {
            return;
        }

        slotSix.set(key, true);
    }

    @Override
    public int translateThirteen(int original) {
        int dest = mapThirteen.indexOfKey(original);

        if (dest < 0) {
            if (original >= 0 && slotThirteen.get(original)) {
                return -1;
            }

            return original;
        } else {
            return mapThirteen.valueAt(dest);
        }
    }

    public void putMapTwo(int key, int value) {
        mapTwo.put(key, value);
    }

    public void putMapTwelve(int key, int value) {
        mapTwelve.put(key, value);
    }

    @Override
    public int translateTen(int original) {
        int dest = mapTen.indexOfKey(original);

        // Same three-way choice as the other translate methods: the mapped value, then -1 for a
        // marked non-negative id, then original unchanged.
        if (dest < 0) {
            if (original >= 0 && slotTen.get(original)) {
                return -1;
            }

            return original;
        } else {
            return mapTen.valueAt(dest);
        }
    }

    /**
     * Gives translateTen a fixed result for key, including a negative key, which markSlotTen would
     * have ignored.
     */
    public void putMapTen(int key, int value) {
        mapTen.put(key, value);
    }
}
