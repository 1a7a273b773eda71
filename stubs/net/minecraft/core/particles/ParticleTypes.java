// Stand-in for Minecraft.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final ParticleOptions f_175829_ = new ParticleOptions() {},
            f_175831_ = new ParticleOptions() {};
}
