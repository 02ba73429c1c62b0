/*
 * Test values drawn from one shared Random.
 */
package com.prisavik.test.util;

import java.util.Random;

public class Randomizer {

    private static Random randomizer = new Random();

    public static String nextString(String base) {
        // Base "user" with int -7 gives "user-7".
        return base + nextInt();
    }

    public static int nextInt() {
        return randomizer.nextInt();
    }

}
