package lorvabex.activity;

import androidx.appcompat.app.AppCompatActivity;

// written by the start issue
public class DomainActivity extends AppCompatActivity {
}
