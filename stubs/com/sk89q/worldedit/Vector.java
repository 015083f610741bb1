// Stand-in for WorldEdit's Vector, as a block position.
package com.sk89q.worldedit;

public record Vector(int x, int y, int z) {}
