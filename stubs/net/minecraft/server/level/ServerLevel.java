// Stand-in for Minecraft.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<ParticleOptions> particles = new ArrayList<>();

    public ServerLevel() {
        super(false);
    }

    /**
     * Records the particle; Minecraft sends it to players.
     */
    public void m_8767_(ParticleOptions particle, double x, double y, double z, int count,
                        double dx, double dy, double dz, double speed) {
        particles.add(particle);
    }
}
