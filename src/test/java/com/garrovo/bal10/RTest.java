/*
 * Checks by reflection that the nested `R` classes' id constants are well formed: each type has
 * its own upper-16-bit prefix, every id starts with 0x7f, and no id repeats. Styleable index
 * constants must select the matching attr ids.
 */
package com.garrovo.bal10;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsCarryTheirTypePrefixAndAreUnique() throws Exception {
        Class<?>[] types = {R.attr.class, R.drawable.class, R.integer.class,
            R.mipmap.class, R.string.class, R.style.class};
        Set<Integer> prefixes = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> type : types) {
            Field[] fields = type.getFields();
            // The first field sets the type's prefix, so each listed class needs at least one
            // field; 0x7f010000 gives 0x7f01.
            int prefix = fields[0].getInt(null) >>> 16;
            // `Set.add` returns false on a repeat, so two types sharing a prefix fail.
            assertTrue(type.getSimpleName(), prefixes.add(prefix));
            for (Field f : fields) {
                int id = f.getInt(null);
                assertEquals(f.getName(), prefix, id >>> 16);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                assertTrue(f.getName(), ids.add(id));
            }
        }
    }

    @Test
    public void adsAttrsIndexesPickTheirAttrs() {
        // Each index must pick its own attr's id out of the array.
        assertEquals(R.attr.adSize, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, R.styleable.AdsAttrs[R.styleable.AdsAttrs_adUnitId]);
    }
}
