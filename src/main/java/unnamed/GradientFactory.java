/*
 * Creates shaders with random colors over the screen size given at construction. The linear
 * gradient runs from the top-left corner to the bottom-right corner. The radial and sweep
 * gradients use random centers. Each call draws a new set of fully saturated, fully bright colors,
 * and the linear and radial gradients also get a random tile mode.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Point;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import java.util.Random;

public final class GradientFactory {
    private Point screenSize;
    private Random random;

    public GradientFactory(Context context, Point screenSize) {
        this.random = new Random();
        this.screenSize = screenSize;
    }

    private Shader.TileMode randomTileMode() {
        // nextInt(3) yields 0, 1 or 2, so each of the three tile modes is equally likely.
        int tilemodeId = this.random.nextInt(3);
        if (tilemodeId == 0) {
            return Shader.TileMode.CLAMP;
        } else if (tilemodeId == 1) {
            return Shader.TileMode.MIRROR;
        } else {
            return Shader.TileMode.REPEAT;
        }
    }

    private int[] randomColors() {
        int i;
        // Gives between 3 and 15 colors: nextInt(13) returns 0 to 12, and 3 is added.
        int[] colors = new int[(this.random.nextInt(13) + 3)];
        for (i = 0; i < colors.length; i++) {
            float[] hsv = new float[3];
            // The hue runs from 0 to 360 inclusive; 0 and 360 both give the same red.
            hsv[0] = (float) this.random.nextInt(361);
            hsv[1] = 1.0f;
            hsv[2] = 1.0f;
            colors[i] = Color.HSVToColor(255, hsv);
        }
        return colors;
    }

    public final LinearGradient createLinearGradient() {
        // Null positions spread the colors evenly along the gradient line.
        return new LinearGradient(0.0f, 0.0f, (float) this.screenSize.x, (float) this.screenSize.y, randomColors(), null, randomTileMode());
    }

    public final RadialGradient createRadialGradient() {
        // screenSize.x and y must be positive, or nextInt throws; center and radius are random
        // within the screen, and the radius is at least 1, as RadialGradient requires.
        return new RadialGradient((float) this.random.nextInt(this.screenSize.x), (float) this.random.nextInt(this.screenSize.y), (float) (this.random.nextInt(this.screenSize.x) + 1), randomColors(), null, randomTileMode());
    }

    public final SweepGradient createSweepGradient() {
        // Sweep gradients take no tile mode; the center is drawn the same way as the radial one's.
        return new SweepGradient((float) this.random.nextInt(this.screenSize.x), (float) this.random.nextInt(this.screenSize.y), randomColors(), null);
    }
}
