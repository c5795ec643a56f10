// Stands in for Brigadier's dispatcher: runs a typed line word by word through the registered tree.
package com.mojang.brigadier;

import java.util.HashMap;
import java.util.Map;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) { root.then(command); }

    public int execute(String line, S source) throws CommandSyntaxException {
        ArgumentBuilder<S> node = root;
        Map<String, Object> arguments = new HashMap<>();
        // This splits the line on single spaces and takes the first child that fits, whereas
        // Brigadier reads it with a StringReader and weighs every branch.
        words:
        for (String word : line.split(" ")) {
            CommandSyntaxException refused = new CommandSyntaxException("Unknown command: " + word);
            for (ArgumentBuilder<S> child : node.children) {
                try {
                    if (child.type != null) {
                        arguments.put(child.name, child.type.parse(word));
                    }
                    if (child.type != null || child.name.equals(word)) {
                        node = child;
                        continue words;
                    }
                } catch (CommandSyntaxException e) {
                    refused = e;
                }
            }
            throw refused;
        }
        if (node.command == null) {
            throw new CommandSyntaxException("Incomplete command");
        }
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
