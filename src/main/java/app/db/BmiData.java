/*
 * Plain record of one BMI entry with an id, weight, height and a bmi value; bmi is stored as
 * passed in and is never computed here from weight and height.
 */
package app.db;

public class BmiData {
    public long id;

    public double weight;

    public double height;

    public double bmi;


    public BmiData(long id, double weight, double height, double bmi) {
        this.id = id;
        this.weight = weight;
        this.height = height;
        this.bmi = bmi;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getBmi() {
        return this.bmi;
    }

    public long getId() {
        return this.id;
    }

    public double getHeight() {
        return this.height;
    }

    public double getWeight() {
        return this.weight;
    }

    public BmiData() {
    }
}
