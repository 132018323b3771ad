/*
 * ViewModel that sends the contact form through one ContactUsRepositories. It creates that
 * repository in the constructor and keeps it for the ViewModel's lifetime.
 */
package com.wm.magnifeye.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.wm.magnifeye.model.contactusmodel.ContactUsResponse;
import com.wm.magnifeye.repositories.ContactUsRepositories;

public class ContactUsViewModel extends AndroidViewModel {
    private ContactUsRepositories contactusRepositories;

    public ContactUsViewModel(@NonNull Application application) {
        super(application);
        contactusRepositories = new ContactUsRepositories();
    }

    /**
     * The token, name, email and message are forwarded in order. The UI observes the LiveData the
     * repository returns.
     */
    public LiveData<ContactUsResponse> Contactusform(String token, String name, String email , String message) {
        return contactusRepositories.ContactUs(token, name, email , message);
    }
}
