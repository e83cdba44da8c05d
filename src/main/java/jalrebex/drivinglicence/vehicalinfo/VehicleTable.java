/*
 * Serves as both the Room row for Vehicle_table and the object sent between screens. Room builds
 * it through the no-arg constructor and the accessors; Android rebuilds it from a Parcel through
 * CREATOR and the Parcel constructor. The parcel format is positional: writeToParcel and the
 * Parcel constructor must handle the id and the twelve strings in the same order. A field added to
 * one and not the other shifts every later value into the wrong field.
 */
package jalrebex.drivinglicence.vehicalinfo;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * One looked-up vehicle: a row of Vehicle_table, and Parcelable so that it travels in an intent.
 */
@Entity(tableName = "Vehicle_table")
public class VehicleTable implements Parcelable {

    /**
     * With an int key and autoGenerate, Room treats 0 as unset and assigns the next id on insert.
     * Setting an existing row's id makes the object address that row.
     */
    @PrimaryKey(autoGenerate = true)
    private int id;
    /**
     * All stored as text, dates included, and null until set; Parcel.writeString and readString
     * carry null through unchanged.
     */
    private String regNo, chassisNo, engineNo, fitUpto, fuelType, insuranceUpto, makerName, ownerName,
            regDate, rtoName, vehicleClass, fuelNorms;

    /**
     * Used by Room to build rows and by RtoAsynTask, which then fills the fields through the
     * setters.
     */
    public VehicleTable() {
    }

    @Ignore
    protected VehicleTable(Parcel in) {
        // Reads in exactly the order writeToParcel writes: the id first, then the twelve strings.
        id = in.readInt();
        regNo = in.readString();
        chassisNo = in.readString();
        engineNo = in.readString();
        fitUpto = in.readString();
        fuelType = in.readString();
        insuranceUpto = in.readString();
        makerName = in.readString();
        ownerName = in.readString();
        regDate = in.readString();
        rtoName = in.readString();
        vehicleClass = in.readString();
        fuelNorms = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(regNo);
        dest.writeString(chassisNo);
        dest.writeString(engineNo);
        dest.writeString(fitUpto);
        dest.writeString(fuelType);
        dest.writeString(insuranceUpto);
        dest.writeString(makerName);
        dest.writeString(ownerName);
        dest.writeString(regDate);
        dest.writeString(rtoName);
        dest.writeString(vehicleClass);
        dest.writeString(fuelNorms);
    }

    /**
     * 0 because the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this field by its name CREATOR when it reads a VehicleTable back from a
     * parcelled intent.
     */
    public static final Creator<VehicleTable> CREATOR = new Creator<VehicleTable>() {
        @Override
        public VehicleTable createFromParcel(Parcel in) {
            return new VehicleTable(in);
        }

        @Override
        public VehicleTable[] newArray(int size) {
            return new VehicleTable[size];
        }
    };

    /**
     * Room reaches the private fields through these accessors, so each column needs its getter and
     * setter pair.
     */
    public int getId() { return id; }
    public void setId(int id) { this.id = id; }
    public String getRegNo() { return regNo; }
    public void setRegNo(String regNo) { this.regNo = regNo; }
    public String getChassisNo() { return chassisNo; }
    public void setChassisNo(String chassisNo) { this.chassisNo = chassisNo; }
    public String getEngineNo() { return engineNo; }
    public void setEngineNo(String engineNo) { this.engineNo = engineNo; }
    public String getFitUpto() { return fitUpto; }
    public void setFitUpto(String fitUpto) { this.fitUpto = fitUpto; }
    public String getFuelType() { return fuelType; }
    public void setFuelType(String fuelType) { this.fuelType = fuelType; }
    public String getInsuranceUpto() { return insuranceUpto; }
    public void setInsuranceUpto(String insuranceUpto) { this.insuranceUpto = insuranceUpto; }
    public String getMakerName() { return makerName; }
    public void setMakerName(String makerName) { this.makerName = makerName; }
    public String getOwnerName() { return ownerName; }
    public void setOwnerName(String ownerName) { this.ownerName = ownerName; }
    public String getRegDate() { return regDate; }
    public void setRegDate(String regDate) { this.regDate = regDate; }
    public String getRtoName() { return rtoName; }
    public void setRtoName(String rtoName) { this.rtoName = rtoName; }
    public String getVehicleClass() { return vehicleClass; }
    public void setVehicleClass(String vehicleClass) { this.vehicleClass = vehicleClass; }
    public String getFuelNorms() { return fuelNorms; }
    public void setFuelNorms(String fuelNorms) { this.fuelNorms = fuelNorms; }
}
