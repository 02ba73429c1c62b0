/*
 * Expects nextString to return the prefix followed by digits, optionally with a minus sign, and
 * two calls to give different values.
 */
package com.prisavik.test.util;

import static org.junit.Assert.*;

import org.junit.Test;

public class RandomizerTest {

    @Test
    public void nextStringAppendsARandomInt() {
        String value = Randomizer.nextString("user");
        assertTrue(value.matches("user-?\\d+"));
        assertNotEquals(value, Randomizer.nextString("user"));
    }

}
