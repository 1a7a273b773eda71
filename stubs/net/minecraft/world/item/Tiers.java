// Stand-in for Minecraft.
package net.minecraft.world.item;

public record Tiers(int getLevel, float m_6624_, int m_6601_) implements Tier {
    public static final Tiers WOOD = new Tiers(0, 2, 15),
            STONE = new Tiers(1, 4, 5),
            IRON = new Tiers(2, 6, 14),
            DIAMOND = new Tiers(3, 8, 10),
            GOLD = new Tiers(0, 12, 22),
            NETHERITE = new Tiers(4, 9, 15);
}
