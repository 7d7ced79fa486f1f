/*
 * Carries one page of driver records: PageCount and Page sit beside a list of DataBean entries,
 * each holding a smaller set of driver fields. All members are direct field accessors with no
 * logic, so nothing checks that Page falls within PageCount or that data is non-null.
 */
package com.valsano.truckbroker.moudle.main.bean;

import com.valsano.truckbroker.base.BaseBean;

import java.io.Serializable;
import java.util.List;

public class DriversBean extends BaseBean implements Serializable {

    /**
     * Field names start with a capital letter while the accessors use getPageCount and getPage, so
     * JavaBeans introspection reports properties pageCount and page, whereas code that reads
     * fields by name sees PageCount and Page.
     */
    private int PageCount;
    private int Page;
    /**
     * Stored and returned without copying; null until setData runs.
     */
    private List<DataBean> data;

    public int getPageCount() {
        return PageCount;
    }

    public void setPageCount(int PageCount) {
        this.PageCount = PageCount;
    }

    public int getPage() {
        return Page;
    }

    public void setPage(int Page) {
        this.Page = Page;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable for the same reason as the outer class, since Java serialization of the page
     * visits every element of data.
     */
    public static class DataBean implements Serializable {

        /**
         * Same capitalized-field pattern as the outer class: for example, field IDCard is exposed
         * through getIDCard and setIDCard.
         */
        private int Id;
        private int UserId;
        private String DriverName;
        private String DriveNumber;
        private String CellPhone;
        private String IDCard;
        private String QualificationCertificateNumber;
        private String DriverLicenseFileNumber;
        /**
         * An int, so a record whose status was never set reads 0.
         */
        private int Status;

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public int getUserId() {
            return UserId;
        }

        public void setUserId(int UserId) {
            this.UserId = UserId;
        }

        public String getDriverName() {
            return DriverName;
        }

        public void setDriverName(String DriverName) {
            this.DriverName = DriverName;
        }

        public String getCellPhone() {
            return CellPhone;
        }

        public void setCellPhone(String CellPhone) {
            this.CellPhone = CellPhone;
        }

        public String getDriveNumber() {
            return DriveNumber;
        }

        public void setDriveNumber(String DriveNumber) {
            this.DriveNumber = DriveNumber;
        }

        public String getIDCard() {
            return IDCard;
        }

        public void setIDCard(String IDCard) {
            this.IDCard = IDCard;
        }

        public String getQualificationCertificateNumber() {
            return QualificationCertificateNumber;
        }

        public void setQualificationCertificateNumber(String QualificationCertificateNumber) {
            this.QualificationCertificateNumber = QualificationCertificateNumber;
        }

        public String getDriverLicenseFileNumber() {
            return DriverLicenseFileNumber;
        }

        public void setDriverLicenseFileNumber(String DriverLicenseFileNumber) {
            this.DriverLicenseFileNumber = DriverLicenseFileNumber;
        }

        public int getStatus() {
            return Status;
        }

        public void setStatus(int Status) {
            this.Status = Status;
        }
    }
}
