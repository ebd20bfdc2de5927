// Stand-in for LWJGL's GL11: the game's renderer needs its window, so these draw nothing.
package org.lwjgl.opengl;

public class GL11 {
    public static void glPushMatrix() {
    }

    public static void glPopMatrix() {
    }

    public static void glTranslated(double x, double y, double z) {
    }

    public static void glRotated(double angle, double x, double y, double z) {
    }

    public static void glScaled(double x, double y, double z) {
    }
}
