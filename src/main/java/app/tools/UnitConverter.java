/*
 * Converts between metric and imperial body measurements, computes BMI and its category, and
 * formats every result as a one-decimal string.
 */
package app.tools;

import android.text.TextUtils;

import java.text.DecimalFormat;

public class UnitConverter {

    public static double kgPerPound = 0.4535924;
    public static double kgPerStone = 6.3502932;

    public static float parseFloatOrZero(String input) {
        if(!TextUtils.isEmpty(input)) {
            try {
                // Any parse failure, like an empty or null input, gives 0, which calculateBmi then
                // treats as a missing value.
                return Float.parseFloat(input);
            } catch (Throwable ignored) {
            }
        }
        return 0;
    }

    public static String kgToStones(double kg) {
        // Only whole stones are counted: 70 kg gives 11.02 stones, cut to 11 and shown as 11.0,
        // with the rest coming from kgToRemainderPounds.
        final int stones = (int)(kg/kgPerStone);
        return new DecimalFormat("0.0").format(stones);
    }

    public static String kgToPounds(double kg) {
        return new DecimalFormat("0.0").format(kg/kgPerPound);
    }

    public static String poundsToKg(double pounds) {
        return new DecimalFormat("0.0").format(pounds * kgPerPound);
    }

    public static String feetInchesToCm(double feet, double inches) {
        // Total inches times 2.54 give centimetres; 5 ft 10 in is 70 in, which is 177.8.
        final double cm = (feet * 12 + inches) * 25.4 / 10;
        return new DecimalFormat("0.0").format(cm);
    }

    public static String poundsAndStonesToKg(double pounds, double stones) {
        return new DecimalFormat("0.0").format(pounds * kgPerPound + stones * kgPerStone);
    }

    public static String cmToFeet(double cm) {
        int feet = (int)(cm/30.48);
        return new DecimalFormat("0.0").format(feet);
    }

    public static String kgToRemainderPounds(double kg) {
        double pounds = (kg - (int)(kg/kgPerStone) * kgPerStone) / kgPerPound;
        return new DecimalFormat("0.0").format(pounds);
    }

    public static String cmToRemainderInches(double cm) {
        // Gives the part past whole feet, in inches; 180 cm is 5 feet, leaving 27.6 cm, shown as
        // 10.9.
        double inches = (cm - (int) (cm/30.48) * 30.48) / 2.54;
        return new DecimalFormat("0.0").format(inches);
    }

    public static String bmiCategory(double bmi) {
        if(bmi <= 18.5) {
            return "Underweight";
        } else if(bmi < 24) {
            return "Healthy";
        } else if(bmi < 35) {
            return "Overweight";
        } else {
            return "Obesity";
        }
    }

    public static double calculateBmi(double kg, double cm) {
        if(cm != 0 && kg != 0) {
            // Squared centimetres divided by 10000 give squared metres; 70 kg at 175 cm gives 70 /
            // 3.0625, about 22.9.
            return (kg / (cm * cm / 10000));
        } else {
            return 0;
        }
    }
}
