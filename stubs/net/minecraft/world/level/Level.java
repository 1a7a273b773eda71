// Stand-in for Minecraft.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class Level {
    public final boolean f_46443_;
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final List<Integer> levelEvents = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }

    public boolean m_5776_() {
        return f_46443_;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultState());
    }

    /**
     * Ignores flags and neighbor updates, which Minecraft applies.
     */
    public void m_7731_(BlockPos pos, BlockState state, int flags) {
        blocks.put(pos, state);
    }

    /**
     * Records only the sound; Minecraft plays it to nearby players.
     */
    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public void m_5898_(Player player, int event, BlockPos pos, int data) {
        levelEvents.add(event);
    }
}
