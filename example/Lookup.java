/*
 * Reads a public static int[] set from AttrIds by the field name in the first argument, then
 * reports for each later number whether a binary search finds it in that set.
 */
import app.ui.attrs.AttrIds;
import java.util.Arrays;

/**
 * A caller of AttrIds: takes a set by its field name, then looks up each id given after it.
 * Run: java -cp target/classes example/Lookup.java attrSet001 2130969396 16842931
 */
public class Lookup {
    public static void main(String[] args) throws Exception {
        int[] set = (int[]) AttrIds.class.getField(args[0]).get(null);
        for (int i = 1; i < args.length; i++) {
            int id = Integer.parseInt(args[i]);
            // The search relies on the set being sorted ascending. A negative result means the id
            // is absent, and it encodes the insertion point as minus that point minus one.
            int index = Arrays.binarySearch(set, id);
            if (index >= 0) {
                System.out.println(id + ": index " + index + " in " + args[0]);
            } else {
                System.out.println(id + ": " + args[0] + " does not hold it");
            }
        }
    }
}
