/*
 * Holds four String values and a list of android.net.Uri, and makes the whole object work with
 * Java serialization even though Uri does not implement Serializable. On write, the Uri list is
 * turned into a list of strings that is written after the default fields. On read, those strings
 * are parsed back with Uri.parse, which keeps their order and any null entries.
 */
package com.example.physicalrisks.bean;

import android.net.Uri;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfferBean implements Serializable{
    public String type;
    public String etDamagedOffer;
    public String etInsuranceOffer;
    public String etOtherCosts;
    public List<Uri> uris;

    public String getEtDamagedOffer() {
        return etDamagedOffer;
    }

    public String getEtInsuranceOffer() {
        return etInsuranceOffer;
    }

    public String getEtOtherCosts() {
        return etOtherCosts;
    }

    public String getType() {
        return type;
    }

    public List<Uri> getUris() {
        return uris;
    }

    public void setEtDamagedOffer(String etDamagedOffer) {
        this.etDamagedOffer = etDamagedOffer;
    }

    public void setEtInsuranceOffer(String etInsuranceOffer) {
        this.etInsuranceOffer = etInsuranceOffer;
    }

    public void setEtOtherCosts(String etOtherCosts) {
        this.etOtherCosts = etOtherCosts;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUris(List<Uri> uris) {
        this.uris = uris;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        List<Uri> saved = uris;
        ArrayList<String> strings = null;
        if (saved != null) {
            strings = new ArrayList<>();
            for (Uri u : saved) {
                strings.add(u == null ? null : u.toString());
            }
        }
        // Nulled so that defaultWriteObject skips the Uri list; the finally block restores it even
        // if writing throws.
        uris = null;
        try {
            out.defaultWriteObject();
        } finally {
            uris = saved;
        }
        // Written after the default fields, so readObject must read it at this same position.
        out.writeObject(strings);
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        List<String> strings;
        try {
            strings = (List<String>) in.readObject();
        } catch (OptionalDataException e) {
            strings = null;
        }
        if (strings != null) {
            // Always rebuilt as a new ArrayList, whatever list type was originally written.
            uris = new ArrayList<>();
            for (String s : strings) {
                uris.add(s == null ? null : Uri.parse(s));
            }
        }
    }
}
