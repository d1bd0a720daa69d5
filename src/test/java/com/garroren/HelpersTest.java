/*
 * Plain JUnit tests of the helpers under d. They check KotlinVersion equality, text form, ordering
 * and its 0..255 range check. They check listOf with no elements and with two, and
 * CollectionToArray copying into a new or a supplied array. They check the text a Lambda subclass
 * gives as its name. yielding reports a size that differs from what its iterator returns, which
 * shows that copies follow the iterator.
 */
package com.garroren;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import org.junit.Test;

public class HelpersTest {

    /**
     * Named passes arity 1 to Lambda and implements Function1<String, String>; the test expects
     * toString to print that generic interface type.
     */
    static class Named extends d.d.b.Lambda implements Function1<String, String> {
        Named() {
            super(1);
        }

        @Override
        public String invoke(String text) {
            return text;
        }
    }

    /** A collection whose size says one thing and whose iterator yields another. */
    static Collection<Object> yielding(int size, Object... elements) {
        return new AbstractCollection<Object>() {
            @Override
            public Iterator<Object> iterator() {
                return Arrays.asList(elements).iterator();
            }

            @Override
            public int size() {
                return size;
            }
        };
    }

    @Test
    public void helpersDoWhatTheirCommentsSay() {
        d.KotlinVersion version = new d.KotlinVersion(1, 6, 0);
        assertEquals(d.KotlinVersion.CURRENT, version);
        assertEquals("1.6.0", version.toString());
        // 1.6.0 outranks 1.5.255 because the packed values are 65536+1536+0 = 67072 and
        // 65536+1280+255 = 67071.
        assertTrue(version.compareTo(new d.KotlinVersion(1, 5, 255)) > 0);

        assertTrue(d.c.CollectionsKt.listOf().isEmpty());
        assertEquals(Arrays.asList("x", "y"), d.c.CollectionsKt.listOf("x", "y"));

        assertArrayEquals(new Object[]{1, 2}, d.d.b.CollectionToArray.toArray(Arrays.asList(1, 2)));
        Object[] into = new Object[]{9, 9, 9};
        // Two elements copied into a three-slot array fill its start, and the slot right after the
        // last element becomes null, replacing the 9.
        assertArrayEquals(new Object[]{1, 2, null}, d.d.b.CollectionToArray.toArray(Arrays.asList(1, 2), into));

        assertEquals("Function1<java.lang.String, java.lang.String>", new Named().toString());
    }

    @Test
    public void versionComponentsMustFitInEightBits() {
        // 256 is above the 8-bit range and -1 is below it; the require in init throws
        // IllegalArgumentException for both.
        assertThrows(IllegalArgumentException.class, () -> new d.KotlinVersion(256, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> new d.KotlinVersion(0, -1, 0));
    }

    @Test
    public void arrayCopiesFollowTheIteratorNotTheSize() {
        // A size of 3 with one element still gives one element, and a size of 1 with three
        // elements gives all three.
        assertArrayEquals(new Object[]{1}, d.d.b.CollectionToArray.toArray(yielding(3, 1)));
        assertArrayEquals(new Object[]{1, 2, 3}, d.d.b.CollectionToArray.toArray(yielding(1, 1, 2, 3)));
        assertArrayEquals(new String[]{"a", "b"}, d.d.b.CollectionToArray.toArray(yielding(1, "a", "b"), new String[0]));
        // With a String[0] argument, the result stays a String[] even though the reported size is
        // too small to fit the elements.
        assertEquals(String[].class, d.d.b.CollectionToArray.toArray(yielding(1, "a", "b"), new String[0]).getClass());
    }
}
