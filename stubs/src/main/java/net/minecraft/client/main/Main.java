/*
 * Acts on each input line by its first word: spawn adds an entity to the world, sound and particle
 * build one and print it, render passes every spawned entity to the dispatcher's renderer, and a
 * blank line does nothing. A line with an unknown word, a bad number or too few words prints a
 * skipped message and the run goes on.
 */
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.*;

/**
 * Stand-in for Minecraft's client. It reloads the entity renderers, as the game does at start, then
 * acts out each line of the file named by its first argument, else of standard input (see the README).
 */
public class Main {
    public static void main(String[] args) throws IOException {
        class_310 client = new class_310();
        class_638 world = client.field_1687 = new class_638();
        class_898 dispatcher = new class_898();
        class_702 particleManager = new class_702();
        // Must run before any render line, as method_3953 returns null until it does.
        dispatcher.method_14491(null);

        BufferedReader in = new BufferedReader(args.length > 0 ? new FileReader(args[0]) : new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                switch (words[0]) {
                    case "spawn" -> spawn(world, words);
                    case "sound" -> {
                        String[] id = words[1].split(":", 2);
                        class_1102 sound = new class_1102(new class_2960(id[0], id[1]), 1.0f, number(words[2]), number(words[3]), number(words[4]));
                        System.out.println("sound " + sound.method_4775() + " pitch " + sound.method_4782());
                    }
                    case "particle" -> {
                        particleManager.method_3056(particle(words[1]), number(words[2]), number(words[3]), number(words[4]), 0, 0, 0);
                        System.out.println("particle " + particleManager.particles.get(particleManager.particles.size() - 1));
                    }
                    case "render" -> {
                        float tickDelta = words.length > 1 ? Float.parseFloat(words[1]) : 0;
                        for (class_1297 entity : world.entities) {
                            class_897<? super class_1297> renderer = dispatcher.method_3953(entity);
                            System.out.println("render " + entity.type + " #" + entity.method_5628() + " with " + renderer.getClass().getSimpleName());
                            renderer.method_3936(entity, 0, tickDelta, new class_4587(), class_4588::new, 15728880);
                        }
                    }
                    case "" -> { }
                    default -> throw new IllegalArgumentException("unknown line");
                }
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("skipped: " + line + " (" + e + ")");
            }
        }
    }

    private static void spawn(class_638 world, String[] words) {
        double x = number(words[2]), y = number(words[3]), z = number(words[4]);
        Map<String, String> options = new HashMap<>();
        for (int i = 5; i < words.length; i++) {
            String[] option = words[i].split("=", 2);
            options.put(option[0], option.length > 1 ? option[1] : "");
        }
        class_1297 entity = switch (words[1]) {
            case "player" -> new class_1657();
            case "sheep" -> new class_1472();
            case "wither" -> new class_1528();
            case "ender_dragon" -> new class_1510();
            case "warden" -> new class_7260();
            case "dragon_part" -> new class_1508();
            case "wither_skull" -> new class_1687();
            default -> new class_1309(words[1], 0.6f, Float.parseFloat(options.getOrDefault("height", "1.0")));
        };
        entity.x = x;
        entity.y = y;
        entity.z = z;
        entity.field_6012 = Integer.parseInt(options.getOrDefault("age", "0"));
        entity.customName = options.get("name");
        entity.invisible = options.containsKey("invisible");
        if (entity instanceof class_1309 living) {
            living.baby = options.containsKey("baby");
        }
        world.entities.add(entity);
        System.out.println("spawned " + entity.type + " #" + entity.method_5628());
    }

    /** The four particle types that the game stand-in has; any other name is a plain type of that name. */
    private static class_2394 particle(String name) {
        for (class_2400 type : List.of(class_2398.field_11209, class_2398.field_11205, class_2398.field_11208, class_2398.field_11204)) {
            if (type.toString().equals("minecraft:" + name)) {
                return type;
            }
        }
        return new class_2400(new class_2960("minecraft", name));
    }

    private static double number(String word) {
        return Double.parseDouble(word);
    }
}
