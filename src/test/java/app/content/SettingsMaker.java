/*
 * Writes the bundled settings file as raw protobuf bytes without using the message classes.
 * Helpers encode each nested message into a byte array, and the parent writes that array as a
 * length-delimited field. main assembles six levels of three quizzes each, wraps every level as a
 * content holding steps, adds the ad settings, and writes the result to the given path or the
 * default resource.
 */
package app.content;

import com.google.protobuf.CodedOutputStream;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Not a test: writes src/main/res/raw/settings, the RuntimeSettings the app ships, field by field
 * with the numbers of the AppSharedProto$ message classes. Run from the project root after
 * `mvn test-compile`:
 * java -cp target/classes:target/test-classes:$HOME/.m2/repository/com/google/protobuf/protobuf-lite/3.0.1/protobuf-lite-3.0.1.jar app.content.SettingsMaker
 */
public final class SettingsMaker {
    /**
     * Drawable URI prefix; the content test checks that a URL ends with the drawable name.
     */
    private static final String IMAGES = "android.resource://dev.appfountain.worldquiz/drawable/";

    private interface Fields {
        void write(CodedOutputStream out) throws IOException;
    }

    /**
     * Each call encodes into a fresh buffer; flush is needed because CodedOutputStream buffers,
     * and without it bytes would be missing from toByteArray.
     */
    private static byte[] message(Fields fields) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(buffer);
        fields.write(out);
        out.flush();
        return buffer.toByteArray();
    }

    /** A Quiz: question (1), answers with the right one first (2), solution text (3). */
    private static byte[] quiz(String question, String solution, String... answers) throws IOException {
        return message(out -> {
            out.writeString(1, question);
            for (String answer : answers) {
                out.writeString(2, answer);
            }
            // An empty solution is left out, like a default string, so it reads back as empty.
            if (!solution.isEmpty()) {
                out.writeString(3, solution);
            }
        });
    }

    /** A Content: id (1) and a quiz (2) or steps (3). */
    private static byte[] content(long id, int field, byte[] value) throws IOException {
        return message(out -> {
            out.writeInt64(1, id);
            // Writing the bytes as a length-delimited field is the same encoding as an embedded
            // message, so the reader parses them as one.
            out.writeByteArray(field, value);
        });
    }

    private static byte[] level(long id, byte[]... quizzes) throws IOException {
        byte[] steps = message(out -> {
            for (int i = 0; i < quizzes.length; i++) {
                // Child content ids are id × 100 plus the position counted from 1; for example,
                // level 3's second quiz gets 302, which differs from the level ids 1 to 6.
                out.writeByteArray(1, content(id * 100 + i + 1, 2, quizzes[i]));
            }
        });
        // The level itself is a content with its steps in field 3.
        return content(id, 3, steps);
    }

    public static void main(String[] args) throws IOException {
        byte[] imageQuiz = message(out -> {
            out.writeString(1, "Which colour does the picture show?");
            for (String answer : new String[] {"Blue", "Red", "Green", "Yellow"}) {
                out.writeString(2, answer);
            }
            out.writeString(4, IMAGES + "quiz_image_blue");
            out.writeString(5, "Placeholder image, CC0");
            out.writeString(6, "https://creativecommons.org/publicdomain/zero/1.0/");
        });
        byte[] imageAnswerQuiz = message(out -> {
            out.writeString(1, "Which of the two pictures is green?");
            // Field 7 repeats once per picture answer, each a nested message of URL (1) and text
            // (2); the content test expects a count of 2.
            out.writeByteArray(7, message(image -> {
                image.writeString(1, IMAGES + "quiz_answer_green");
                image.writeString(2, "Placeholder image, CC0");
            }));
            out.writeByteArray(7, message(image -> {
                image.writeString(1, IMAGES + "quiz_answer_red");
                image.writeString(2, "Placeholder image, CC0");
            }));
        });
        byte[][] levels = {
            level(1, quiz("What is the capital of France?", "Paris has been the capital since the 10th century.", "Paris", "Lyon", "Marseille", "Nice"),
                    quiz("What is the capital of Japan?", "", "Tokyo", "Osaka", "Kyoto", "Nagoya"),
                    quiz("What is the capital of Canada?", "Ottawa, not Toronto, is the capital.", "Ottawa", "Toronto", "Montreal", "Vancouver")),
            level(2, quiz("On which continent is Kenya?", "", "Africa", "Asia", "South America", "Europe"),
                    quiz("On which continent is Peru?", "", "South America", "Africa", "Asia", "Oceania"),
                    quiz("On which continent is Mongolia?", "", "Asia", "Europe", "Africa", "North America")),
            level(3, imageQuiz,
                    quiz("Which is the longest river?", "The Nile is about 6,650 km long.", "Nile", "Danube", "Rhine", "Thames"),
                    quiz("Which ocean is the largest?", "", "Pacific", "Atlantic", "Indian", "Arctic")),
            level(4, imageAnswerQuiz,
                    quiz("What is the capital of Australia?", "Canberra was built to be the capital.", "Canberra", "Sydney", "Melbourne", "Perth"),
                    quiz("Which country has the most people?", "", "India", "Brazil", "Germany", "Egypt")),
            level(5, quiz("What is the capital of Brazil?", "", "Brasilia", "Rio de Janeiro", "Sao Paulo", "Salvador"),
                    quiz("Which is the highest mountain?", "Mount Everest rises 8,849 m.", "Mount Everest", "K2", "Mont Blanc", "Kilimanjaro"),
                    quiz("Which desert is the largest hot desert?", "", "Sahara", "Gobi", "Kalahari", "Atacama")),
            level(6, quiz("What is the capital of Egypt?", "", "Cairo", "Alexandria", "Giza", "Luxor"),
                    quiz("Which country is shaped like a boot?", "", "Italy", "Spain", "Greece", "Portugal"),
                    quiz("What is the capital of Norway?", "", "Oslo", "Bergen", "Stockholm", "Helsinki")),
        };
        // Levels go into field 1 in order, which gives the id order 1 to 6 that the test expects.
        byte[] settings = message(out -> {
            for (byte[] level : levels) {
                out.writeByteArray(1, level);
            }
            // ad settings (2): interstitial delay in seconds (1)
            out.writeByteArray(2, message(ads -> ads.writeInt32(1, 60)));
        });
        // An argument overrides the output path; try-with-resources closes the file even if the
        // write fails.
        try (OutputStream file = new FileOutputStream(args.length > 0 ? args[0] : "src/main/res/raw/settings")) {
            file.write(settings);
        }
    }
}
