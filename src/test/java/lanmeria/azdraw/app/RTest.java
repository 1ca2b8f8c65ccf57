/*
 * Reflectively checks that each constant of every class nested in R packs a fixed package byte, a
 * type byte unique to its class, and a 16-bit entry unique within that class.
 */
package lanmeria.azdraw.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {

    @Test
    public void idsCarryPackageTypeAndUniqueEntry() throws Exception {
        Set<Integer> types = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getFields();
            // The type comes from bits 16 to 23 of the first field, so 0x7f020001 yields 2.
            int type = (fields[0].getInt(null) >> 16) & 0xff;
            assertTrue(kind.getSimpleName() + " shares type " + type, types.add(type));
            Set<Integer> entries = new HashSet<>();
            for (Field field : fields) {
                int id = field.getInt(null);
                String name = kind.getSimpleName() + "." + field.getName();
                assertEquals(name + " package", 0x7f, id >>> 24);
                assertEquals(name + " type", type, (id >> 16) & 0xff);
                assertTrue(name + " shares its entry", entries.add(id & 0xffff));
            }
        }
        // Exactly eight distinct types must exist.
        assertEquals(8, types.size());
    }
}
