// The example that does the game's part, since no Minecraft runs here: it loads the mod through the
// stand-in, equips a server-side player from its arguments, ticks the player once, has it hit a mob
// once, and prints the effects both then have.
package example;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import dev.phat.potion_enchantment.potion_enchantment;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleGame {
    private static final Map<String, EquipmentSlot> SLOTS = Map.of("head", EquipmentSlot.HEAD, "chest", EquipmentSlot.CHEST,
            "legs", EquipmentSlot.LEGS, "feet", EquipmentSlot.FEET, "mainhand", EquipmentSlot.MAINHAND, "offhand", EquipmentSlot.OFFHAND);
    private static final Pattern ENTRY = Pattern.compile("([^:]*):(\\d+)");

    /** Each argument is SLOT=NAME:LEVEL[,NAME:LEVEL...], e.g. chest=speed:2 mainhand=poison_attack:3 */
    public static void main(String[] args) throws Exception {
        ModLoader.load();
        Level level = new Level(false);
        Player player = new Player(level);
        for (String arg : args) {
            String[] slotAndEntries = arg.split("=", 2);
            EquipmentSlot slot = SLOTS.get(slotAndEntries[0]);
            if (slot == null) {
                fail("unknown slot: " + slotAndEntries[0]);
            }
            if (slotAndEntries.length < 2) {
                fail("not SLOT=NAME:LEVEL: " + arg);
            }
            ItemStack stack = new ItemStack();
            for (String entry : slotAndEntries[1].split(",")) {
                Matcher nameAndLevel = ENTRY.matcher(entry);
                if (!nameAndLevel.matches()) {
                    fail("not NAME:LEVEL: " + entry);
                }
                Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(potion_enchantment.MODID + ":" + nameAndLevel.group(1));
                if (enchantment == null) {
                    fail("unknown enchantment: " + nameAndLevel.group(1));
                }
                stack.enchant(enchantment, Integer.parseInt(nameAndLevel.group(2)));
            }
            player.setItemSlot(slot, stack);
        }
        System.out.println("registered " + ForgeRegistries.ENCHANTMENTS.getKeys().size() + " enchantments");
        LivingEntity target = new LivingEntity(level);
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
        MinecraftForge.EVENT_BUS.post(new LivingHurtEvent(target, new DamageSource(player)));
        print("player", player);
        print("target", target);
    }

    private static void print(String who, LivingEntity entity) {
        for (MobEffectInstance effect : entity.getActiveEffectsMap().values()) {
            System.out.println(who + " " + effect.getEffect() + " amplifier=" + effect.m_19564_() + " duration=" + effect.getDuration());
        }
    }

    private static void fail(String message) {
        System.err.println(message);
        System.exit(2);
    }
}
