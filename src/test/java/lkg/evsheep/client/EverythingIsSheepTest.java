/*
 * Each test writes its input lines to a temporary file and starts the game through Launcher.main,
 * with that file's path as the only argument. It then captures what the game prints and checks
 * that one expected fragment occurs somewhere in it. The check is a substring match, so an
 * expected text may begin in the middle of a printed line. Launcher builds a new class loader for
 * every start, so game classes and their static counters, such as entity ids, begin anew in each
 * test. That is why the first entity spawned in a test renders as #1.
 */
package lkg.evsheep.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.loader.Launcher;

import org.junit.jupiter.api.Test;
import org.spongepowered.asm.mixin.Mixins;

/** Starts the game as the README does, through the loader, with the given lines, and reads what it prints. */
class EverythingIsSheepTest {
    /**
     * Prefixes of the body and wool draw lines; each test appends the scale and rgba it expects
     * after them.
     */
    private static final String SHEEP = "  draw minecraft:textures/entity/sheep/sheep.png scale ";
    private static final String WOOL = "  draw minecraft:textures/entity/sheep/sheep_fur.png scale ";

    private static void assertPrints(String expected, String... lines) throws Exception {
        Path input = Files.write(Files.createTempFile("lines", ".txt"), List.of(lines));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        // Autoflush on the capturing stream means every println reaches the buffer before the
        // output is read.
        try {
            Launcher.main(new String[] {input.toString()});
        } finally {
            // Restored in finally, so a launch that throws does not leave later tests printing
            // into this test's buffer.
            System.setOut(out);
        }
        // The message supplier shows the whole printed output only when the fragment is missing.
        assertTrue(printed.toString().contains(expected), printed::toString);
    }

    @Test
    void theModLoadsWithItsMixins() throws Exception {
        // The sound line only gives the game some input to run; the expected log line shows that
        // the client entrypoint was called.
        assertPrints("INFO everything-is-sheep - Everything is Sheep (Client-Side) initialized!", "sound minecraft:block.stone.break 0 0 0");
        // Mixin records each mixin, once applied, on the mixin's own class info.
        for (String mixin : List.of("AbstractSoundInstanceMixin", "AbstractSoundInstanceMixinPitch", "EntityRenderDispatcherMixin", "ParticleManagerMixin")) {
            assertEquals(1, Mixins.getMixinsForClass("lkg/evsheep/client/mixin/" + mixin).size(), mixin);
        }
    }

    @Test
    void entitySoundsBecomeSheepSounds() throws Exception {
        // No mob is spawned, so the zombie's hurt sound comes out as sheep.hurt at the plain pitch
        // 1.0.
        assertPrints("sound minecraft:entity.sheep.hurt pitch 1.0", "sound minecraft:entity.zombie.hurt 0 0 0");
    }

    @Test
    void eachEntitySoundTakesItsSheepSoundAndOthersStay() throws Exception {
        String sound = "sound minecraft:entity.";
        // The first expected line leaves out the prefix because the match may start mid-line.
        // Death, step and ambient sounds keep their kind on the sheep, and creeper.primed becomes
        // sheep.ambient. Player, sheep, block and non-minecraft sounds are printed unchanged.
        assertPrints("""
            sheep.death pitch 1.0
            %1$ssheep.step pitch 1.0
            %1$ssheep.ambient pitch 1.0
            %1$ssheep.ambient pitch 1.0
            %1$splayer.hurt pitch 1.0
            %1$ssheep.step pitch 1.0
            sound minecraft:block.stone.break pitch 1.0
            sound other:entity.zombie.hurt pitch 1.0
            """.formatted(sound), sound + "skeleton.death 0 0 0", sound + "zombie.step 0 0 0", sound + "cow.ambient 0 0 0",
            sound + "creeper.primed 0 0 0", sound + "player.hurt 0 0 0", sound + "sheep.step 0 0 0",
            "sound minecraft:block.stone.break 0 0 0", "sound other:entity.zombie.hurt 0 0 0");
    }

    @Test
    void sheepSoundsArePitchedByTheMobNearby() throws Exception {
        // 0.6666666 matches the sheep's height over the zombie's: 1.3 / 1.95.
        assertPrints("sound minecraft:entity.sheep.hurt pitch 0.6666666", "spawn zombie 0 0 0 height=1.95", "sound minecraft:entity.zombie.hurt 0 0 0");
    }

    @Test
    void theFirstMobButPlayersAndSheepSetsThePitchWithinTheClamp() throws Exception {
        String step = "sound minecraft:entity.sheep.step ";
        // Only the mobs spawned at a sound's x are near it, and at x 0 the zombie, spawned before
        // tall, sets the pitch. The values match 1.3 / (height × drawn scale), held within 0.1 to
        // 3.0. The wither gives 1.3 / (3.5 × 3) = 0.1238. The dragon gives 1.3 / (8 × 8), which is
        // below the floor, so 0.1. The warden gives 1.3 / (2.9 × 4) = 0.1121. Tiny gives 1.3 / 0.2
        // = 6.5, capped at 3.0. Where only a player and a sheep are near, the pitch stays 1.0.
        assertPrints("""
            pitch 0.6666666
            %1$spitch 0.12380952
            %1$spitch 0.1
            %1$spitch 0.11206896
            %1$spitch 3.0
            %1$spitch 1.0
            """.formatted(step), "spawn player 0 0 0", "spawn sheep 0 0 0", "spawn zombie 0 0 0 height=1.95", "spawn tall 0 0 0 height=3",
            "spawn wither 100 0 0", "spawn ender_dragon 200 0 0", "spawn warden 300 0 0", "spawn tiny 400 0 0 height=0.2", "spawn player 500 0 0",
            "spawn sheep 500 0 0", step + "0 0 0", step + "100 0 0", step + "200 0 0", step + "300 0 0", step + "400 0 0", step + "500 0 0");
    }

    @Test
    void livingMobsAreDrawnAsSheep() throws Exception {
        // The wool line is checked only up to its scale prefix, because its colour follows the dye
        // cycle.
        assertPrints("render zombie #1 with UniversalSheepRenderer\n" + SHEEP + "1.0 1.0 1.0 rgba 1.0 1.0 1.0 1.0\n" + WOOL, "spawn zombie 0 0 0", "render");
    }

    @Test
    void namedBabiesHaveNoLabelAndPlayersSheepAndDragonPartsKeepTheirRenderer() throws Exception {
        // The named baby zombie prints no label line and is drawn at scale 1.0, not half. Its wool
        // is orange at three quarters: 249 / 255 × 0.75 = 0.732353. The player keeps its label,
        // and the sheep and dragon part keep the vanilla renderer.
        assertPrints("""
            render zombie #1 with UniversalSheepRenderer
            %s1.0 1.0 1.0 rgba 1.0 1.0 1.0 1.0
            %s1.0 1.0 1.0 rgba 0.732353 0.37647063 0.08529412 1.0
            render player #2 with VanillaRenderer
              draw minecraft:textures/entity/player.png scale 1.0 1.0 1.0 rgba 1.0 1.0 1.0 1.0
              label Steve
            render sheep #3 with VanillaRenderer
              draw minecraft:textures/entity/sheep.png scale 1.0 1.0 1.0 rgba 1.0 1.0 1.0 1.0
            render dragon_part #4 with VanillaRenderer
            """.formatted(SHEEP, WOOL), "spawn zombie 0 0 0 baby name=Bob", "spawn player 0 0 0 name=Steve", "spawn sheep 0 0 0", "spawn dragon_part 0 0 0", "render");
    }

    @Test
    void bossesAreDrawnLargerWithWoolOfTheirOwn() throws Exception {
        // Wither, dragon and warden are drawn at scales 3, 8 and 4 with fixed wool colours (grey
        // 0.5, dark 0.1, cyan 0 1 1) instead of the dye cycle.
        assertPrints("""
            %1$s3.0 3.0 3.0 rgba 1.0 1.0 1.0 1.0
            %2$s3.0 3.0 3.0 rgba 0.5 0.5 0.5 1.0
            render ender_dragon #2 with UniversalSheepRenderer
            %1$s8.0 8.0 8.0 rgba 1.0 1.0 1.0 1.0
            %2$s8.0 8.0 8.0 rgba 0.1 0.1 0.1 1.0
            render warden #3 with UniversalSheepRenderer
            %1$s4.0 4.0 4.0 rgba 1.0 1.0 1.0 1.0
            %2$s4.0 4.0 4.0 rgba 0.0 1.0 1.0 1.0
            """.formatted(SHEEP, WOOL), "spawn wither 0 0 0", "spawn ender_dragon 0 0 0", "spawn warden 0 0 0", "render");
    }

    @Test
    void woolCyclesThroughTheDyeColoursByAgeAndId() throws Exception {
        // Age 210 and id 1 blend cyan (dye 9) into purple (dye 10) by (10 + 0.5) / 25.
        assertPrints(WOOL + "1.0 1.0 1.0 rgba 0.20676473 0.3278824 0.4934118 1.0", "spawn zombie 0 0 0 age=210", "render 0.5");
    }

    @Test
    void witherSkullsAreDrawnAsSmallSheep() throws Exception {
        // The skull is drawn at a quarter scale, with the same 0.5 grey wool as the wither.
        assertPrints("render wither_skull #1 with WitherSkullSheepRenderer\n" + SHEEP + "0.25 0.25 0.25 rgba 1.0 1.0 1.0 1.0\n"
            + WOOL + "0.25 0.25 0.25 rgba 0.5 0.5 0.5 1.0\n", "spawn wither_skull 0 0 0", "render");
    }

    @Test
    void hitParticlesBecomeClouds() throws Exception {
        // Damage-indicator, crit and enchanted-hit particles are recorded as clouds, while flame
        // is left as it is.
        assertPrints("""
            particle minecraft:cloud
            particle minecraft:cloud
            particle minecraft:cloud
            particle minecraft:flame
            """, "particle damage_indicator 0 0 0", "particle crit 0 0 0", "particle enchanted_hit 0 0 0", "particle flame 0 0 0");
    }
}
