/*
 * Checks UnitConverter's BMI and metric-imperial conversions against hand-worked values, each
 * result formatted to one decimal place.
 */
package app.tools;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class UnitConverterTest {

    @Test
    public void bmiAndItsBandEdges() {
        // 70 kg / (1.75 m)² = 70 / 3.0625 ≈ 22.857; a height of 0 returns 0 instead of dividing by
        // zero.
        assertEquals(22.857, UnitConverter.calculateBmi(70, 175), 0.001);
        assertEquals(0, UnitConverter.calculateBmi(70, 0), 0);
        // 18.5 still counts as underweight, while 24 is already overweight.
        assertEquals("Underweight", UnitConverter.bmiCategory(18.5));
        assertEquals("Healthy", UnitConverter.bmiCategory(18.6));
        assertEquals("Overweight", UnitConverter.bmiCategory(24));
        assertEquals("Obesity", UnitConverter.bmiCategory(35));
    }

    @Test
    public void unitConversionsRoundToOneDecimal() {
        // 70 kg ≈ 154.32 lb, which is 11 stone with 0.32 lb left; 180 cm ≈ 70.87 in, which is 5 ft
        // with 10.87 in left; stones and feet are whole numbers and the remainders carry the
        // fraction.
        assertEquals("11.0", UnitConverter.kgToStones(70));
        assertEquals("0.3", UnitConverter.kgToRemainderPounds(70));
        assertEquals("154.3", UnitConverter.kgToPounds(70));
        assertEquals("31.8", UnitConverter.poundsToKg(70));
        assertEquals("70.0", UnitConverter.poundsAndStonesToKg(0.3, 11));
        assertEquals("177.8", UnitConverter.feetInchesToCm(5, 10));
        assertEquals("5.0", UnitConverter.cmToFeet(180));
        assertEquals("10.9", UnitConverter.cmToRemainderInches(180));
    }
}
