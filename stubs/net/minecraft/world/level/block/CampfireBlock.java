// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.Property;

public class CampfireBlock extends Block {
    public static final Property<Boolean> f_51227_ = new Property<>();

    public CampfireBlock() {
        super(2, false, 0);
    }

    /**
     * Sets only this one property, while Minecraft's campfire default state also fixes signal
     * fire, waterlogging and facing.
     */
    public BlockState defaultState() {
        return super.defaultState().m_61124_(f_51227_, true);
    }

    // Smoke and dropped items are not rebuilt here.
    public static void m_152749_(LivingEntity entity, Level level, BlockPos pos, BlockState state) {
    }
}
