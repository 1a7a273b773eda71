/*
 * Tests the AIOT items by loading the mod through the ModLoader class, then calling the iron
 * item's overrides directly against small in-memory levels. IRON and the registered entries are
 * static and shared, while JUnit builds a new test instance per method, so each test starts with a
 * fresh, undamaged iron stack in the main hand of a fresh holder. The helpers build blocks with a
 * chosen tool requirement, mining level, tags and tool-action results. use() places a state at POS
 * and right-clicks it with the iron item. Results are checked by what the levels, players and
 * triggers recorded.
 */
package com.alnonia.ketchupsaiot;

import static net.minecraft.core.Direction.*;
import static net.minecraft.tags.BlockTags.*;
import static net.minecraft.world.InteractionResult.*;
import static net.minecraft.world.entity.ai.attributes.AttributeModifier.Operation.ADDITION;
import static net.minecraftforge.common.ToolActions.*;
import static org.junit.jupiter.api.Assertions.*;

import com.alnonia.ketchupsaiot.item.AiotItem;
import com.alnonia.ketchupsaiot.item.ModItems;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.io.Resources;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.TagKey;
import net.minecraft.world.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.*;
import net.minecraftforge.fml.ModLoader;

import org.junit.jupiter.api.Test;

class KetchupsAIOTTest {
    // Loading ModLoader constructs the mod and fires both registry events, as the game does.
    static final Map<String, Object> ITEMS = ModLoader.ITEMS.entries();
    /**
     * The ITEMS field above has already loaded ModLoader, whose class init registers the items, so
     * get() returns the built item instead of failing.
     */
    static final AiotItem IRON = (AiotItem) ModItems.IRON_AIOT.get();
    static final BlockPos POS = new BlockPos(0, 64, 0);
    /**
     * Needs a tool, mining level 0, carries tag f_144282_; reused as a plain non-modifiable block
     * in several tests.
     */
    static final BlockState STONE = state(true, 0, f_144282_);

    /**
     * Instance fields are rebuilt for every test, so damage from one test never carries into
     * another.
     */
    final ItemStack stack = IRON.m_7968_();
    final LivingEntity holder = new LivingEntity();

    {
        // The hit test compares this slot with the stack to decide which slot broke; clearing it
        // later switches the answer to the offhand.
        holder.mainHand = stack;
    }

    /**
     * Hardness is fixed at 1; needsTool and level feed the drop checks and TierSortingRegistry,
     * and tags feed the tag lookups.
     */
    static BlockState state(boolean needsTool, int level, TagKey... tags) {
        return new Block(1, needsTool, level, tags).defaultState();
    }

    /**
     * Needs no tool and has no tags; only action maps to result's default state, and any other
     * action gives null from getToolModifiedState.
     */
    static BlockState changedBy(ToolAction action, Block result) {
        Block block = new Block(1, false, 0);
        block.toolModified.put(action, result);
        return block.defaultState();
    }

    /**
     * The block at POS is replaced on each call, so several calls in one test reuse the same
     * position.
     */
    InteractionResult use(Level level, Player player, BlockState state, Direction face) {
        level.m_7731_(POS, state, 11);
        return IRON.m_6225_(new UseOnContext(level, player, InteractionHand.MAIN_HAND, stack, POS, face));
    }

    @Test
    void loadRegistersItemsAndTab() {
        // List.copyOf keeps the LinkedHashMap insertion order, so the six ids must be registered
        // wooden through netherite.
        assertEquals(List.of("wooden", "stone", "iron", "golden", "diamond", "netherite").stream()
                .map(name -> "ketchupsaiot:" + name + "_aiot").toList(), List.copyOf(ITEMS.keySet()));
        assertEquals(Map.of("ketchupsaiot:aiot_tab", ModCreativeTabs.AIOT_TAB.get()),
                ModLoader.CREATIVE_MODE_TABS.entries());
    }

    @Test
    void itemStats() {
        Tiers[] tiers = {Tiers.WOOD, Tiers.STONE, Tiers.IRON, Tiers.GOLD, Tiers.DIAMOND, Tiers.NETHERITE};
        int[] durability = {147, 327, 625, 80, 3902, 5077}, damage = {4, 5, 6, 4, 7, 8};
        int i = 0;
        // i indexes the arrays in registration order and is advanced inside damage[i++], so that
        // must stay the last use of i in each pass; for iron, i is 2, giving durability 625 and
        // damage 6.
        for (Object entry : ITEMS.values()) {
            AiotItem item = (AiotItem) entry;
            assertSame(tiers[i], item.m_43314_());
            assertEquals(durability[i], item.maxDamage);
            assertEquals(tiers[i].m_6601_(), item.m_6473_());
            // Only netherite, index 5, is fire resistant.
            assertEquals(i == 5, item.fireResistant);
            assertEquals(ImmutableMultimap.of(
                    Attributes.f_22281_, new AttributeModifier(Item.f_41374_, "Tool modifier", damage[i++], ADDITION),
                    Attributes.f_22283_, new AttributeModifier(Item.f_41375_, "Tool modifier", -2, ADDITION)),
                    item.getAttributeModifiers(EquipmentSlot.MAINHAND, stack));
            // Any slot other than the main hand gives no modifiers.
            assertTrue(item.getAttributeModifiers(EquipmentSlot.OFFHAND, stack).isEmpty());
        }
    }

    // The entries come from each RegistryObject.get().
    @Test
    void creativeTab() {
        CreativeModeTab tab = ModCreativeTabs.AIOT_TAB.get();
        assertEquals("itemGroup.ketchupsaiot.aiot_tab", tab.title.key());
        assertSame(ModItems.DIAMOND_AIOT.get(), tab.icon.get().item);
        assertEquals(List.copyOf(ITEMS.values()), tab.displayItems());
    }

    @Test
    void mining() {
        // Expected iron speeds: 15 for f_50033_, 6 (Tiers.IRON's m_6624_) with both tags, 1.5 with
        // f_278398_ alone, 1 with neither.
        assertEquals(15, IRON.m_8102_(stack, Blocks.f_50033_.defaultState()));
        assertEquals(6, IRON.m_8102_(stack, state(false, 0, f_144281_, f_278398_)));
        assertEquals(1.5F, IRON.m_8102_(stack, state(false, 0, f_278398_)));
        assertEquals(1, IRON.m_8102_(stack, state(false, 0)));
        // Drops count for a block needing no tool even at level 3, and for a tool-requiring
        // level-2 block tagged f_144283_.
        for (BlockState state : List.of(state(false, 3), state(true, 2, f_144283_), Blocks.f_50033_.defaultState(),
                Blocks.f_50571_.defaultState())) {
            assertTrue(IRON.isCorrectToolForDrops(stack, state));
        }
        // Refused because this block's level 3 is above Tiers.IRON's level 2.
        assertFalse(IRON.isCorrectToolForDrops(stack, state(true, 3, f_144280_)));
        // Needing a tool but carrying no tag is refused even at level 0.
        assertFalse(IRON.isCorrectToolForDrops(stack, state(true, 0)));
        // Neither a client level nor air, whose hardness is 0, wears the stack.
        IRON.m_6813_(stack, new Level(true), STONE, POS, holder);
        IRON.m_6813_(stack, new ServerLevel(), Blocks.AIR.defaultState(), POS, holder);
        assertEquals(0, stack.damage);
        // Only a server-side break of a block with hardness above 0 costs one durability.
        assertTrue(IRON.m_6813_(stack, new ServerLevel(), STONE, POS, holder));
        assertEquals(1, stack.damage);
    }

    @Test
    void hitWearsAndTellsTheHoldingSlotWhenItBreaks() {
        assertTrue(IRON.m_7579_(stack, holder, holder));
        assertEquals(1, stack.damage);
        // 624 plus one reaches maxDamage 625, so the stack breaks, the slot is reported and the
        // stub resets damage to 0.
        stack.damage = 624;
        IRON.m_7579_(stack, holder, holder);
        assertSame(EquipmentSlot.MAINHAND, holder.brokenSlot);
        // With the main hand no longer holding this stack, the break is reported for the offhand.
        holder.mainHand = null;
        stack.damage = 624;
        IRON.m_7579_(stack, holder, holder);
        assertSame(EquipmentSlot.OFFHAND, holder.brokenSlot);
    }

    @Test
    void performsEveryToolAction() throws IllegalAccessException {
        // Every public field of ToolActions must be a ToolAction, or the cast throws.
        for (Field field : ToolActions.class.getFields()) {
            assertTrue(IRON.canPerformAction(stack, (ToolAction) field.get(null)));
        }
    }

    @Test
    void enchantingTableTakesWeaponDiggerAndBreakableOnly() {
        for (EnchantmentCategory category : EnchantmentCategory.values()) {
            // ARMOR is the only category refused.
            assertEquals(category != EnchantmentCategory.ARMOR,
                    IRON.canApplyAtEnchantingTable(stack, new Enchantment(category)));
        }
    }

    @Test
    void axeActionsTriggerWithVanillaAxeAndParticlesOnlyForWaxOffAndScrape() {
        // Map.of has no fixed order, so each action gets its own ServerLevel and is checked
        // independently.
        var sounds = Map.of(AXE_STRIP, SoundEvents.f_11688_, AXE_WAX_OFF, SoundEvents.f_144060_, AXE_SCRAPE,
                SoundEvents.f_144059_);
        for (ToolAction action : sounds.keySet()) {
            ServerLevel level = new ServerLevel();
            // A ServerPlayer lets the item fire the criterion trigger, which must receive an
            // f_42386_ stack, not the AIOT stack.
            assertEquals(CONSUME, use(level, new ServerPlayer(), changedBy(action, Blocks.f_50571_), UP));
            assertSame(Blocks.f_50571_, level.m_8055_(POS).m_60734_());
            assertEquals(List.of(sounds.get(action)), level.sounds);
            assertSame(Items.f_42386_, CriteriaTriggers.f_10562_.stack.item);
            // Strip gives no particles; wax off and scrape each give one kind.
            assertEquals(action == AXE_STRIP ? List.of() : List.of(action == AXE_WAX_OFF
                    ? ParticleTypes.f_175829_ : ParticleTypes.f_175831_), level.particles);
        }
        // Three actions at one durability each.
        assertEquals(3, stack.damage);
    }

    @Test
    void rightClickPassesAndTillsOnlyWhileSneakingAndFlattensOnlyWithAirAbove() {
        BlockState dirt = changedBy(HOE_TILL, Blocks.f_50093_), grass = changedBy(SHOVEL_FLATTEN, Blocks.f_50571_);
        Level level = new ServerLevel();
        Player player = new Player();
        // A null player passes.
        assertEquals(PASS, use(level, null, grass, UP));
        // Clicking the bottom face passes.
        assertEquals(PASS, use(level, player, grass, DOWN));
        assertEquals(PASS, use(level, player, STONE, UP));
        // An unlit campfire passes.
        assertEquals(PASS, use(level, player, new CampfireBlock().defaultState().m_61124_(CampfireBlock.f_51227_, false), UP));
        // Tilling is refused while not sneaking.
        assertEquals(PASS, use(level, player, dirt, UP));
        // A non-air block above POS stops flattening, and tilling below.
        level.m_7731_(POS.m_7494_(), STONE, 11);
        assertEquals(PASS, use(level, player, grass, UP));
        player.sneaking = true;
        // Sneaking alone is not enough while the block above is still solid.
        assertEquals(PASS, use(level, player, dirt, UP));
        // None of the passes cost durability.
        assertEquals(0, stack.damage);
        level.m_7731_(POS.m_7494_(), Blocks.AIR.defaultState(), 11);
        assertEquals(CONSUME, use(level, player, dirt, UP));
        assertSame(Blocks.f_50093_, level.m_8055_(POS).m_60734_());
        player.sneaking = false;
        assertEquals(CONSUME, use(level, player, grass, UP));
        assertSame(Blocks.f_50571_, level.m_8055_(POS).m_60734_());
        // One sound each, in order: the till, then the flatten.
        assertEquals(List.of(SoundEvents.f_11955_, SoundEvents.f_12406_), level.sounds);
    }

    @Test
    void dowsesLitCampfireWithSidedSuccess() {
        for (Level level : List.of(new ServerLevel(), new Level(true))) {
            // Sided result: a client level gives SUCCESS, a server level CONSUME; both put out the
            // fire.
            assertEquals(level.f_46443_ ? SUCCESS : CONSUME, use(level, new Player(), new CampfireBlock().defaultState(), UP));
            assertFalse(level.m_8055_(POS).m_61143_(CampfireBlock.f_51227_));
            // Only the server level records level event 1009.
            assertEquals(level.f_46443_ ? List.of() : List.of(1009), level.levelEvents);
        }
        // Both sides wear the stack, giving 2.
        assertEquals(2, stack.damage);
    }

    @Test
    void resourcesNameTheModAndEveryEntry() throws IOException {
        assertTrue(read("META-INF/mods.toml").contains("modId=\"" + KetchupsAIOT.MOD_ID + "\""));
        String lang = read("assets/ketchupsaiot/lang/en_us.json");
        assertTrue(lang.contains('"' + ModCreativeTabs.AIOT_TAB.get().title.key() + '"'));
        // An id such as ketchupsaiot:iron_aiot must appear as the key item.ketchupsaiot.iron_aiot.
        ITEMS.keySet().forEach(id -> assertTrue(lang.contains("\"item." + id.replace(':', '.') + "\"")));
    }

    static String read(String name) throws IOException {
        // Guava's getResource throws IllegalArgumentException when the file is not on the
        // classpath.
        return Resources.toString(Resources.getResource(name), StandardCharsets.UTF_8);
    }
}
