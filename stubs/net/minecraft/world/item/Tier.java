// Stand-in for Minecraft.
package net.minecraft.world.item;

public interface Tier {
    int getLevel();

    float m_6624_();

    int m_6601_();
}
