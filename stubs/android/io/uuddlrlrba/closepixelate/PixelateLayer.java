/*
 * Stand-in for close-pixelate (io.uuddlrlrba.closepixelate), which no registry here serves. One
 * layer: a grid of cells every `resolution` pixels, moved by `offset`, each drawn as a square of
 * `size` (the resolution unless set) in the colour at the cell's centre.
 */
package io.uuddlrlrba.closepixelate;

public class PixelateLayer {
    /** Only squares are drawn. */
    public enum Shape {
        Square
    }

    final float resolution;
    final float size;
    final float offset;

    private PixelateLayer(Builder builder) {
        resolution = builder.resolution;
        size = builder.size == null ? builder.resolution : builder.size;
        offset = builder.offset;
    }

    public static class Builder {
        private float resolution = 16;
        private Float size;
        private float offset;

        public Builder(Shape shape) {
        }

        public Builder setResolution(float resolution) {
            this.resolution = resolution;
            return this;
        }

        public Builder setSize(float size) {
            this.size = size;
            return this;
        }

        public Builder setOffset(float offset) {
            this.offset = offset;
            return this;
        }

        public PixelateLayer build() {
            return new PixelateLayer(this);
        }
    }
}
